package app.ads2;

import app.nativead.UnifiedNativeAd;

/**
 * Hands loaded native ads to the app's listener.
 */
public class qb_2 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public qb_2(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
