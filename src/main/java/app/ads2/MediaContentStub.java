package app.ads2;

import android.os.IBinder;

/**
 * The caller's side of a media content binder (IMediaContent) of another process, under the name
 * NativeAdViewDelegateStub gives it; MediaContent declares no calls yet.
 */
public final class MediaContentStub extends BinderProxy implements MediaContent {
    public MediaContentStub(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
}
