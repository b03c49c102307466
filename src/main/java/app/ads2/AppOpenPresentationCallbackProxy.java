/*
 * Client-side binder proxy that ties the given binder to the app-open presentation callback
 * descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class AppOpenPresentationCallbackProxy extends BinderProxy implements SafeBrowsingCallback {
    public AppOpenPresentationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }
}
