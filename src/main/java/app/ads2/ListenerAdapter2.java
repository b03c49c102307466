/*
 * Bridges rewarded-ad load callbacks into an AdLoader: onStart clears the stored rewarded ad, and
 * onResult stores the new one and notifies the loader's listener, both under the loader's lock.
 */
package app.ads2;

public final class ListenerAdapter2 implements Listener3 {
    public final AdLoader loader;

    public ListenerAdapter2(AdLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void onResult(Object rewardedAd) {
        RewardedAd ad = (RewardedAd) rewardedAd;
        synchronized (this.loader) {
            AdLoader.setRewardedAd(this.loader, ad);
            AdLoader.getListener(this.loader).onAdLoaded();
        }
    }

    @Override
    public final void onStart() {
        synchronized (this.loader) {
            AdLoader.setRewardedAd(this.loader, null);
        }
    }
}
