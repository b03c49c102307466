package app.ads2;

import android.os.IBinder;

/**
 * The caller's side of an app install ad (INativeAppInstallAd) of another process; NativeAppInstallAd
 * declares no calls yet.
 */
public final class NativeAppInstallAdProxy extends BinderProxy implements NativeAppInstallAd {
    public NativeAppInstallAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }
}
