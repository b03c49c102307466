/*
 * Binder proxy for a remote metadata listener; onReady forwards the ready signal as transaction
 * code 1, using a parcel from createParcel.
 */
package app.ads2;

import android.os.IBinder;

public final class AdMetadataListenerProxy extends BinderProxy implements ReadyCallback {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onReady() {
        transact(1, createParcel());
    }
}
