/*
 * Each getter sends an empty request with its own transaction code (1 to 5) through
 * BinderProxy.transact, reads one value from the reply and then recycles the reply parcel. The
 * read has to come before recycle, because the parcel goes back to the pool and may be reused.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

/** The caller's side of a native ad image (INativeAdImage), with NativeAdImageStub's transaction codes. */
public final class NativeAdImageProxy extends BinderProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public RemoteObjectHandle getDrawableWrapper() {
        Parcel reply = transact(1, obtainParcel());
        // The reply carries a strong binder, which RemoteInterface.Helpers wraps as a
        // RemoteObjectHandle.
        RemoteObjectHandle drawable = remote.RemoteInterface.Helpers.asInterface(reply.readStrongBinder());
        reply.recycle();
        return drawable;
    }

    @Override
    public Uri getUri() {
        Parcel reply = transact(2, obtainParcel());
        // The Uri is read with Uri.CREATOR through ParcelUtil, so it matches how the other side
        // wrote it.
        Uri uri = ParcelUtil.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public double getScale() {
        Parcel reply = transact(3, obtainParcel());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public int getWidth() {
        Parcel reply = transact(4, obtainParcel());
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public int getHeight() {
        Parcel reply = transact(5, obtainParcel());
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
