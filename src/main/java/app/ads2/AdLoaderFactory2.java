/*
 * Decides whether an ad can be loaded from the analytics response, and builds the result
 * asynchronously. canRequest accepts only a parsed response that carries HTML. loadAd hands the
 * request and analytics to an AdLayoutBuilder, which also receives this factory and its fields,
 * and runs it on the stored executor. handleLoad is a separate step that destroys a web view and
 * attaches the configured load handler to the web view's view handler.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderFactory2 implements AdLoader2<RemoteCallBase> {

    public final Context context;
    public final ComponentBase2 config;
    public final Executor executor;
    public final AdLoaderFactory3 sdkInfo;
    public final ParamsHolder settings;
    public final MobileAdsInitializer<ModuleRegistry, AdResults.AdResult> adapterProvider;

    public AdLoaderFactory2(
            ComponentBase2 config,
            Context context,
            Executor executor,
            AdLoaderFactory3 sdkInfo,
            ParamsHolder settings, MobileAdsInitializer<ModuleRegistry, AdResults.AdResult> adapterProvider) {
        this.context = context;
        this.config = config;
        this.executor = executor;
        this.sdkInfo = sdkInfo;
        this.settings = settings;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final boolean canRequest(AdRequest adRequest, Analytics analytics) {
        AdResponseParser parser = analytics.response;
        // Both checks are needed: with no parsed response, or a response without HTML, the request
        // is refused.
        return parser != null && parser.html != null;
    }

    @Override
    public final ListenableFuture<RemoteCallBase> loadAd(AdRequest adRequest, Analytics analytics) {
        // Transforming an already completed null future makes the AdLayoutBuilder step run on the
        // executor rather than on the calling thread.
        return FutureUtils.transform(
                AppServices.Logger2.immediateFuture(null),
                new AdLayoutBuilder(this, adRequest, analytics),
                executor
        );
    }

    public final void handleLoad(AdWebView adWebView) {
        adWebView.destroy();
        ViewHandler viewHandler = adWebView.getViewHandler();
        LoadHandler loadHandler = settings.loadHandler;
        // The attach is skipped when either the settings have no load handler or the web view
        // returns no view handler.
        if (loadHandler != null && viewHandler != null) {
            viewHandler.attach(loadHandler);
        }
    }
}
