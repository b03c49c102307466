/*
 * Keeps one AdLoader7 per AdFormat and builds it lazily on the first request. The build creates a
 * PoolManager over a format-specific pool provider, then an AdLoadQueue that shares that pool,
 * then the loader wrapping both. Later calls for the same format return the cached instance.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;

public final class AdapterCache {
    public HashMap<AdFormat, AdLoader7<? extends AdStateHolder>> cache = new HashMap<>();

    public AdapterCache() {
    }

    public final <AdT extends AdStateHolder> AdLoader7<AdT> getOrCreate(AdFormat adFormat, Context context, CqHolder adsQualityHandler, AdBuilder<AdT> loaderFactory) {
        @SuppressWarnings("unchecked")
        AdLoader7<AdT> adLoader = (AdLoader7<AdT>) this.cache.get(adFormat);
        // Only the first call for a format builds anything. Later calls ignore the context,
        // quality handler and factory they pass in.
        if (adLoader == null) {
            PoolManager adPoolManager = new PoolManager(PoolProviderFactory.create(adFormat, context));
            AdLoadQueue adLoadQueue = new AdLoadQueue<>(adPoolManager, adsQualityHandler, loaderFactory);
            adLoader = new AdLoader7<>(adPoolManager, adLoadQueue);
            this.cache.put(adFormat, adLoader);
        }
        return adLoader;
    }
}
