/*
 * Client-side Binder proxy: each method writes one string into a fresh parcel, sends it with a
 * transaction code (1 creates an adapter, 2 checks support, 3 fetches adapter info), reads back a
 * single value and recycles the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdapterCreatorProxy extends BinderProxy implements AdapterCreatorInterface {
    public AdapterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final AdServiceInterface4 createAdapter(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        Parcel transactAndRead = transactAndRead(1, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        AdServiceInterface4 remoteMediationAdapter = null;
        // A null binder gives null. If queryLocalInterface finds the object in this process it is
        // used directly; otherwise the binder is wrapped in MediationAdapterProxy.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            if (queryLocalInterface instanceof AdServiceInterface4) {
                remoteMediationAdapter = (AdServiceInterface4) queryLocalInterface;
            } else {
                remoteMediationAdapter = new MediationAdapterProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after its value has been read, because a recycled parcel must
        // not be read.
        transactAndRead.recycle();
        return remoteMediationAdapter;
    }

    @Override
    public final AdapterInfo getAdapterInfo(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        Parcel transactAndRead = transactAndRead(3, obtainParcel);
        AdapterInfo fromBinder = AdapterInfoFactory.fromBinder(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return fromBinder;
    }

    @Override
    public final boolean supportsAdapter(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        Parcel transactAndRead = transactAndRead(2, obtainParcel);
        boolean readBoolean = ParcelUtil.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }
}
