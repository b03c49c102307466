/*
 * Client-side binder proxy for a remote cache service. Each method writes one ParcelPayload into a
 * freshly obtained parcel, sends it with its own transaction code, and reads a
 * FileDescriptorParcel back from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class CacheServiceProxy extends RemoteProxy implements CacheService {
    public CacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    public final FileDescriptorParcel readEntry(ParcelPayload parcelPayload) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, parcelPayload);
        // Code 1 selects this call on the remote side; the reply parcel is recycled only after the
        // result has been read out of it.
        Parcel transact = transact(1, obtainParcel);
        FileDescriptorParcel fileDescriptorParcel = ParcelUtil.readParcelable(transact, FileDescriptorParcel.CREATOR);
        transact.recycle();
        return fileDescriptorParcel;
    }

    public final FileDescriptorParcel writeEntry(ParcelPayload parcelPayload) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, parcelPayload);
        // Same shape as readEntry but with code 2; binder codes have to match the order the remote
        // stub expects.
        Parcel transact = transact(2, obtainParcel);
        FileDescriptorParcel fileDescriptorParcel = ParcelUtil.readParcelable(transact, FileDescriptorParcel.CREATOR);
        transact.recycle();
        return fileDescriptorParcel;
    }
}
