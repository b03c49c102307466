package app.ads2;

import android.os.IBinder;

/**
 * The caller's side of a media content binder (IMediaContent) of another process, under the name
 * NativeAdViewDelegateStub gives it; its getImage asks for the main image.
 */
public final class MediaContentStub extends BinderProxy implements MediaContent {
    public MediaContentStub(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public Wrappers.WrappedObject getImage() {
        android.os.Parcel reply = transact(4, obtainParcel());
        Wrappers.WrappedObject image = Wrappers.WrappedObject.BinderHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }
}
