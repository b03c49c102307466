/*
 * AdLoader2 for rewarded ads that runs an AdLoadTask2 on its executor, chained after an
 * already-complete future, and dismisses the task's popup when the result finishes. canRequest
 * accepts a configuration only when its parsed ad response has HTML.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalGenerator implements AdLoader2<RewardedAd> {
    public final Context context;
    public final SdkVersion settings;
    public final ParamsHolder signalProvider;
    public final Executor executor;
    public final RewardedAdSource adSource;
    public final AdLoaderFactory3 loaderFactory;

    public SignalGenerator(Context context, SdkVersion settings, ParamsHolder signalProvider, Executor executor, RewardedAdSource adSource, AdLoaderFactory3 loaderFactory) {
        this.context = context;
        this.signalProvider = signalProvider;
        this.adSource = adSource;
        this.executor = executor;
        this.settings = settings;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final ListenableFuture<RewardedAd> loadAd(AdRequest adRequest, Analytics adConfiguration) {
        // One PopupWindowHolder is shared by the load task and the completion listener, so any
        // popup the task sets up is dismissed on success, failure or cancellation.
        final PopupWindowHolder popupHolder = new PopupWindowHolder();
        // Starting from an immediate null future moves the AdLoadTask2 work onto executor instead
        // of the calling thread.
        ListenableFuture transformAsync = Futures.transformAsync(AppServices.Logger2.immediateFuture(null), new AdLoadTask2(this, adConfiguration, adRequest, popupHolder), this.executor);
        transformAsync.addListener(popupHolder::dismissPopup, this.executor);
        return transformAsync;
    }

    @Override
    public final boolean canRequest(AdRequest adRequest, Analytics adConfiguration) {
        AdResponseParser signalOptionalParams = adConfiguration.adResponse;
        // A missing response and one with null html both yield false.
        if (signalOptionalParams == null) {
            return false;
        }
        return signalOptionalParams.html != null;
    }
}
