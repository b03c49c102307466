package app.ads2;

import android.os.IBinder;

/** The caller's side of IMediationResponseMetadata (AdsInterface declares no calls). */
public final class ResponseMetadataProxy extends BinderProxy implements AdsInterface {
    public ResponseMetadataProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
    }
}
