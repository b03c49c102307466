/*
 * Logs visibility for an ad's assets and records whether a container view was supplied.
 */
package app.ads2;

import android.view.ViewGroup;

public final class ViewStateLogger implements Runnable {

    public final AdViewAttacher holder;
    public final ViewGroup container;

    public ViewStateLogger(AdViewAttacher adViewAttacher, ViewGroup viewGroup) {
        this.holder = adViewAttacher;
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        boolean hasContainer;
        AdViewAttacher adViewAttacher = this.holder;
        // hasContainer only records whether a ViewGroup was passed in; the container itself is not
        // otherwise used.
        if (this.container != null) {
            hasContainer = true;
        } else {
            hasContainer = false;
        }
        // An asset count of 1 or 2 logs that count once, and a count of 6 logs both "2" and "1".
        // Any other count, or null assets, logs nothing.
        if (adViewAttacher.viewProvider.getAssets() != null) {
            if (2 == adViewAttacher.viewProvider.getAssetCount() || 1 == adViewAttacher.viewProvider.getAssetCount()) {
                adViewAttacher.adConfig.logVisibility(adViewAttacher.sharedState.adId, String.valueOf(adViewAttacher.viewProvider.getAssetCount()), hasContainer);
            } else if (6 == adViewAttacher.viewProvider.getAssetCount()) {
                adViewAttacher.adConfig.logVisibility(adViewAttacher.sharedState.adId, "2", hasContainer);
                adViewAttacher.adConfig.logVisibility(adViewAttacher.sharedState.adId, "1", hasContainer);
            }
        }
    }
}
