/*
 * Binder proxy for a remote app-open ad load callback under this interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class AppOpenAdLoadCallbackProxy extends BinderProxy implements AppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }
}
