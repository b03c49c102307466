/*
 * Serves an immutable native-ad image description (drawable, uri, scale, width, height) over
 * Binder. It works both as a local object and as a remote endpoint. Remote callers send a
 * transaction code. dispatchTransaction maps each code to the matching getter and writes the
 * answer into the reply parcel. The static asInterface method turns a raw IBinder into a
 * NativeAdImage. It prefers the in-process object and falls back to a proxy.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads2.ObjectWrapper;

public final class NativeAdImageStub extends Binder2 implements NativeAdImage {

    public final Drawable drawable;
    public final double scale;
    public final int height;
    public final int width;

    public final Uri uri;

    public NativeAdImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final RemoteObjectHandle getDrawableWrapper() {
        return new BinderWrapper<>(this.drawable);
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    /**
     * Codes 1 to 5 map to drawable wrapper, uri, scale, width and height, in that order. Each
     * branch writes the no-exception marker before the payload, so the reading side can check for
     * an error first. Any other code returns false, leaving the transaction unhandled.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                RemoteObjectHandle drawableWrapper = getDrawableWrapper();
                reply.writeNoException();
                ParcelUtil.writeWrapper(reply, drawableWrapper);
                return true;
            case 2:
                Uri uri = getUri();
                reply.writeNoException();
                ParcelUtil.writeUri(reply, uri);
                return true;
            case 3:
                double scale = getScale();
                reply.writeNoException();
                reply.writeDouble(scale);
                return true;
            case 4:
                int width = getWidth();
                reply.writeNoException();
                reply.writeInt(width);
                return true;
            case 5:
                int height = getHeight();
                reply.writeNoException();
                reply.writeInt(height);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null binder yields null. If the binder lives in this process and answers the descriptor
     * with a NativeAdImage, that object is returned directly. Otherwise calls are wrapped in a
     * NativeAdImageProxy.
     */
    public static NativeAdImage asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (queryLocalInterface instanceof NativeAdImage) {
            return (NativeAdImage) queryLocalInterface;
        }
        return new NativeAdImageProxy(iBinder);
    }
}
