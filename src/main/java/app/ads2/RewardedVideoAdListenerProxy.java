/*
 * Binder proxy that forwards lifecycle events to a remote listener identified by the descriptor
 * string. Each call sends a fixed transaction code with a freshly obtained parcel, and only the
 * visibility call adds an argument. The codes do not follow method order, so each must match the
 * remote side's numbering exactly.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.text.Strings;

public final class RewardedVideoAdListenerProxy extends BinderProxy implements Listener4 {
	public RewardedVideoAdListenerProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
	}

	@Override
	public final void setCallback(AppSettings callback) {
		// Code 5 is the only one sent through the shared helper rather than a direct transact.
		Strings.Helpers.writeInterface(this, callback, 5);
	}

	@Override
	public final void onStart() {
		transact(4, obtainParcel());
	}

	@Override
	public final void onStop() {
		transact(2, obtainParcel());
	}

	@Override
	public final void onVisibilityChanged(int code) {
		final Parcel obtainParcel = obtainParcel();
		// The int is the only argument written for code 7.
		obtainParcel.writeInt(code);
		transact(7, obtainParcel);
	}

	@Override
	public final void onPause() {
		transact(1, obtainParcel());
	}

	@Override
	public final void onDestroy() {
		transact(3, obtainParcel());
	}

	@Override
	public final void onRestart() {
		transact(8, obtainParcel());
	}

	@Override
	public final void onResume() {
		transact(6, obtainParcel());
	}
}
