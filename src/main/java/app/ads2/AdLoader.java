/*
 * Turns an ad response that carries HTML into an interstitial presenter, loaded asynchronously.
 * canRequest only accepts responses with HTML, and loadAd chains ViewLoadFunction onto an initial
 * future on the stored executor. One PopupWindowHolder is created per load and shared between that
 * function and a completion listener that dismisses it.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoader implements AdLoader2<InterstitialPresenter> {
    public final Executor executor;
    public final Context context;
    public final TaskRunner2 scheduler;
    public final AdLoaderFactory3 listener;
    public final ParamsHolder signals;
    public final SdkVersion sdkVersion;

    public AdLoader(Context context, SdkVersion sdkVersion, ParamsHolder signals, Executor executor, TaskRunner2 scheduler, AdLoaderFactory3 listener) {
        this.context = context;
        this.signals = signals;
        this.scheduler = scheduler;
        this.executor = executor;
        this.sdkVersion = sdkVersion;
        this.listener = listener;
    }

    @Override
    public final boolean canRequest(AdRequest adRequest, Analytics analytics) {
        AdResponseParser adResponseParser = analytics.adResponse;
        return adResponseParser != null && adResponseParser.html != null;
    }

    @Override
    public final ListenableFuture<InterstitialPresenter> loadAd(AdRequest adRequest, Analytics analytics) {
        // A fresh holder for each load, so concurrent loads never dismiss each other's popup.
        PopupWindowHolder popupWindowHolder = new PopupWindowHolder();
        ListenableFuture transformAsync = Futures.transformAsync(AppServices.Logger2.fallback(null), new ViewLoadFunction(this, analytics, adRequest, popupWindowHolder), this.executor);
        // The listener runs however the future ends (value, failure or cancel), so the popup is
        // dismissed on every outcome.
        transformAsync.addListener(popupWindowHolder::dismiss, this.executor);
        return transformAsync;
    }
}
