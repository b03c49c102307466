/*
 * Ad task that produces an interstitial ad for one ad unit and size in one of three ways. It can
 * go through a remote RemoteAdCreator, through the SettingsManager's local ad service, or return
 * an InterstitialReady fallback after recording an "interstitial" event. All inputs are fixed at
 * construction.
 */
package app.ads2;

import android.content.Context;

public final class InterstitialAdLoader extends AdTask {
    public final Context context;
    public final AdapterCreatorInterface requestInfo;
    public final SettingsManager adManager;
    public final AdSize adConfig;
    public final String adUnitId;

    public InterstitialAdLoader(SettingsManager adManager, Context context, AdSize adConfig, String adUnitId, AdapterCreatorInterface requestInfo) {
        this.adManager = adManager;
        this.context = context;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object loadAd(RemoteAdCreator creator) {
        Context context = this.context;
        // The remote path needs the context wrapped in a BinderWrapper, while the local path below
        // passes it directly.
        return creator.createInterstitialAd(new Wrappers.BinderWrapper<>(context), this.adConfig, this.adUnitId, this.requestInfo, 203404000);
    }

    @Override
    public final Object loadAd() {
        return this.adManager.adService.createInterstitialAd(this.context, this.adConfig, this.adUnitId, this.requestInfo, 2);
    }

    @Override
    public final Object createFallback() {
        SettingsManager.trackEvent(this.context, "interstitial");
        return new InterstitialReady();
    }
}
