/*
 * Sends instream ad load results across a Binder. Each callback fills a parcel from obtainParcel
 * and sends it with a fixed transaction code: 1 for loaded, and 2 for failed, which also carries
 * the reason.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the instream ad callback interface.
 */
public final class InstreamAdCallbackProxy extends BinderProxy implements InstreamAdCallback {

    public InstreamAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public void onAdLoaded() {
        transact(1, obtainParcel());
    }

    @Override
    public void onAdFailedToLoad(final int reason) {
		Parcel parcel = obtainParcel();
		parcel.writeInt(reason);
        transact(2, parcel);
    }
}
