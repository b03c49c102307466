/*
 * Binder stub registered under the IAdMetadataListener descriptor that forwards transaction code 1
 * to the wrapped AdMetadataListener's onMetadataChanged. asInterface gives callers a ReadyCallback
 * for a binder, using the local object when one is registered in this process and an
 * AdMetadataListenerProxy otherwise.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdMetadataListenerStub extends Binder2 implements ReadyCallback {
    public final AdCallbacks.AdMetadataListener listener;

    public AdMetadataListenerStub(AdCallbacks.AdMetadataListener listener) {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel data2, int flags) {
        switch (code) {
            case 1:
                onReady();
                // Writes the no-exception header into the reply parcel so the caller sees a normal
                // return.
                data2.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public static ReadyCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        return queryLocalInterface instanceof ReadyCallback ? (ReadyCallback) queryLocalInterface : new AdMetadataListenerProxy(binder);
    }

    @Override
    public final void onReady() {
        // A null listener turns the call into a no-op.
        if (this.listener != null) {
            this.listener.onMetadataChanged();
        }
    }
}
