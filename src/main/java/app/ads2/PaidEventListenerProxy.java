package app.ads2;

import android.os.IBinder;

import app.text.Strings;

/** Binder proxy for the remote paid event listener. */
public final class PaidEventListenerProxy extends BinderProxy implements PaidEventListener {
    public PaidEventListenerProxy(IBinder iBinder) {
        // The descriptor must match the remote listener's interface or the call is rejected.
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /** Sends a paid event to the remote listener. */
    @Override
    public final void onPaidEvent(PaidEventParcel paidEvent) {
        // Sends the event under transaction code 1.
        Strings.Helpers.transactParcelable(this, paidEvent, 1);
    }
}
