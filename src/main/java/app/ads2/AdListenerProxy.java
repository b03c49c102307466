/*
 * Turns each playback callback into a binder transaction on the remote listener whose interface
 * name is given to the superclass, with each callback identified by its own code from 1 to 8. Six
 * callbacks send a fresh parcel with no arguments added, the seek call appends its int, and the
 * item change is handed to a shared helper with code 8.
 */
package app.ads2;

import app.text.Strings;

import android.os.IBinder;
import android.os.Parcel;

/** Binder proxy that forwards ad listener callbacks to the remote IAdListener. */
public final class AdListenerProxy extends BinderProxy implements PlaybackCallback {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onStop() {
        transact(3, obtainParcel());
    }

    @Override
    public final void onResume() {
        transact(1, obtainParcel());
    }

    @Override
    public final void onSkip() {
        transact(6, obtainParcel());
    }

    @Override
    public final void onSeek(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        // The remote side reads the int that was written just above, so the write must stay before
        // this call.
        transact(2, parcel);
    }

    @Override
    public final void onItemChanged(AppEventData appEventData) {
        Strings.Helpers.writeParcelable(this, appEventData, 8);
    }

    @Override
    public final void onNext() {
        transact(7, obtainParcel());
    }

    @Override
    public final void onPrevious() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onPause() {
        transact(5, obtainParcel());
    }
}
