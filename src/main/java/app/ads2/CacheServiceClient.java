/*
 * Binds to a remote cache service through the base connection class by supplying its service
 * descriptor, start action and binder-to-interface conversion. isEnabled gates use on a flag and
 * on the feature bundle held by the base connection.
 */
package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CacheServiceClient extends gms.auth.Connection<CacheService> {
    public CacheServiceClient(Context context, Looper looper, gms.auth.Connection.ConnectionCallbacks connectionCallbacks, gms.auth.Connection.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 123, connectionCallbacks, connectionFailedListener, null);
    }

    public final boolean isEnabled() {
        gms.auth.FeatureBundle featureBundle = this.featureBundle;
        // With no feature bundle yet, a null array is handed to containsAll.
        app.core2.Feature[] featureArr = featureBundle == null ? null : featureBundle.features;
        Flag<Boolean> flag = FlagKeys.enabledFlag;
        // The flag is read first, so containsAll runs only when the flag is on; both must hold for
        // a true result.
        return Globals.instance.importCache.get(flag).booleanValue() && AppServices.ParcelUtils.containsAll(featureArr, AdsFacade.FeatureConfig.requiredFeatures);
    }

    public final app.core2.Feature[] getFeatures() {
        return AdsFacade.FeatureConfig.features;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final CacheService createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        // A same-process binder hands back its local CacheService directly; otherwise calls go
        // through a proxy wrapping the binder.
        return queryLocalInterface instanceof CacheService ? (CacheService) queryLocalInterface : new CacheServiceProxy(binder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

}
