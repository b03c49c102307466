/*
 * Binds a remote IBinder to a fixed interface descriptor name and adds no calls beyond the
 * BinderProxyBase it extends.
 */
package app.ads2;

import android.os.IBinder;

public final class HttpAssetsCacheServiceProxy extends BinderProxyBase implements HttpAssetsCache {
    public HttpAssetsCacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
