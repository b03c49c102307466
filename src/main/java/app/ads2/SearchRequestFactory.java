/*
 * Supplies three ways for an AdTask to obtain an ad manager for one search request: a local
 * creator via createSession, a remote createBannerAdManager call via executeRequest, and a
 * FallbackAdManager via initSearch.
 */
package app.ads2;

import android.content.Context;

/**
 * Task that creates an ad manager for search ads.
 */
public final class SearchRequestFactory extends AdTask {
    public final Context context;

    public final AdSize request;
    public final String adUnitId;

    public final SettingsManager module;

    @Override
    public final Object createSession() {
        // The null argument and the value 3 are passed to the creator exactly as written.
        return module.adManagerCreator.create(context, request, adUnitId, null, 3);
    }

    @Override
    public final Object executeRequest(AdServiceInterface3 adService) {
        return adService.createBannerAdManager(new BinderWrapper<>(context), request, adUnitId, 203404000);
    }

    @Override
    public final Object initSearch() {
        // Logs the search fallback before handing back a fresh FallbackAdManager each time.
        SettingsManager.logLocalFallback(context, "search");
        return new FallbackAdManager();
    }

    /**
     * Creates a SearchRequestFactory.
     */
    public SearchRequestFactory(SettingsManager module, Context context, AdSize request, String adUnitId) {
        this.module = module;
        this.context = context;
        this.request = request;
        this.adUnitId = adUnitId;
    }
}
