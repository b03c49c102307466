/*
 * Client-side binder proxy for the IAdManagerCreator interface. newAdManager packs its arguments
 * into a parcel in a fixed order and sends transaction code 2 through the binder. It returns the
 * strong binder read from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class AdManagerCreatorProxy extends BinderProxy implements IMeasurementService {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder newAdManager(Wrappers.ObjectWrapper objectWrapper, AdSize adSize, String str, AdapterCreatorInterface adapterCreatorInterface, int i, int i2) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, objectWrapper);
        ParcelUtil.writeParcelable(obtainParcel, adSize);
        obtainParcel.writeString(str);
        ParcelUtil.writeInterface(obtainParcel, adapterCreatorInterface);
        obtainParcel.writeInt(203404000);
        obtainParcel.writeInt(i2);
        Parcel transact = transact(2, obtainParcel);
        IBinder readStrongBinder = transact.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read out of it.
        transact.recycle();
        return readStrongBinder;
    }
}
