/*
 * Client-side binder proxy for a remote ad loader interface. Each method packs its arguments into
 * a parcel and sends a transaction with a fixed code, from 1 to 5. The getters read one value from
 * the reply and then recycle it.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderProxy extends BinderProxy implements CacheListener {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void addListener(AdRequestParcel request) {
        AdsModule.Helpers.writeParcelable(this, request, 1);
    }

    @Override
    public final String getVersion() {
        // Code 2 sends no arguments. The reply is recycled right after its string is read, so it
        // must not be touched afterwards.
        Parcel reply = transact(2, obtainParcel());
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final boolean isEnabled() {
        Parcel reply = transact(3, obtainParcel());
        boolean enabled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final String getStatus() {
        Parcel reply = transact(4, obtainParcel());
        String status = reply.readString();
        reply.recycle();
        return status;
    }

    @Override
    public final void onEvent(AdRequestParcel request, int code) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, request);
        data.writeInt(code);
        // Code 5 puts the request in the parcel before the int code, and no reply is read.
        transactVoid(5, data);
    }
}
