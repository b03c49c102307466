package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CacheServiceClient extends AdsInternal.AbstractServiceClient {
    public CacheServiceClient(Context context, Looper looper, ApiClients.Connection.ConnectionListener connectionCallbacks, ApiClients.Connection.FailureListener connectionFailedListener) {
        super(ClientSupervisor.getInstance(context), looper, 123, connectionCallbacks, connectionFailedListener, null);
    }

    public final boolean isEnabled() {
        ApiClients.FeatureBundle featureBundle = this.bundle;
        CommonTypes.FeatureSpec[] featureArr = featureBundle == null ? null : featureBundle.features;
        Flag<Boolean> flag = FlagKeys.enabledFlag;
        return Globals.instance.importCache.get(flag).booleanValue() && AppServices.ParcelUtils.containsAll(featureArr, AdsFacade.FeatureConfig.requiredFeatures);
    }

    @Override
    public final CommonTypes.FeatureSpec[] getFeatures() {
        return AdsFacade.FeatureConfig.features;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final IInterface getServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        return queryLocalInterface instanceof CacheService ? (CacheService) queryLocalInterface : new CacheServiceProxy(binder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    public final CacheService getService() throws DeadObjectException {
        return (CacheService) super.getConnectedService();
    }
}
