/*
 * Client-side binder proxy for a remote ad request service. Each of its four methods fills a
 * parcel from obtainParcel with its arguments and sends it through transactVoid under its own
 * transaction code, reading no reply. The descriptor string passed to the superclass names the
 * remote interface. Arguments must be written in the order the remote side reads them.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class AdRequestServiceProxy extends BinderProxy implements AdRequestService {
    public AdRequestServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void reportEvent(String str, FileDescriptorCallback callback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        ParcelUtil.writeStrongInterface(obtainParcel, callback);
        // Code 7 carries a string and then the callback, while codes 4, 5 and 6 carry the request
        // parcelable first.
        transactVoid(7, obtainParcel);
    }

    @Override
    public final void submitRequest(AdRequestInfoParcel adRequestInfoParcel, FileDescriptorCallback callback) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, adRequestInfoParcel);
        ParcelUtil.writeStrongInterface(obtainParcel, callback);
        transactVoid(4, obtainParcel);
    }

    @Override
    public final void forwardRequest(AdRequestInfoParcel adRequestInfoParcel, FileDescriptorCallback callback) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, adRequestInfoParcel);
        ParcelUtil.writeStrongInterface(obtainParcel, callback);
        transactVoid(5, obtainParcel);
    }

    @Override
    public final void queueRequest(AdRequestInfoParcel adRequestInfoParcel, FileDescriptorCallback callback) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, adRequestInfoParcel);
        ParcelUtil.writeStrongInterface(obtainParcel, callback);
        transactVoid(6, obtainParcel);
    }
}
