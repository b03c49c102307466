/*
 * Binder stub for the paid-event listener: asInterface turns an IBinder into an
 * OnPaidEventListener, and onTransact unpacks incoming calls and invokes onPaidEvent, which
 * subclasses implement.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnPaidEventListenerStub extends Binder2 implements OnPaidEventListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static OnPaidEventListener asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        // When the binder belongs to this process, the local object is returned directly;
        // otherwise a proxy forwards calls across the binder.
        if (queryLocalInterface instanceof OnPaidEventListener) {
            return (OnPaidEventListener) queryLocalInterface;
        }
        return new PaidEventListenerProxy(binder);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled. It calls this listener.
        if (code != 1) {
            return false;
        }
        onPaidEvent(ParcelUtil.readParcelable(data, PaidEventParcel.CREATOR));
        // writeNoException marks the reply as successful, so the caller's side reads no error from
        // it.
        reply.writeNoException();
        return true;
    }
}
