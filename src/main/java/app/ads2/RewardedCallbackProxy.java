package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/**
 * A proxy implementation, which communicates with a remote implementation via binder calls.
 */
public final class RewardedCallbackProxy extends BinderProxy implements RewardedCallback {
	public RewardedCallbackProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
	}

	@Override
	public final void onEvent(String eventName) {
		Parcel obtainParcel = obtainParcel();
		obtainParcel.writeString(eventName);
		// Sent one-way with code 3, so the call returns without waiting for a reply or a remote
		// error.
		transactOneway(3, obtainParcel);
	}
}
