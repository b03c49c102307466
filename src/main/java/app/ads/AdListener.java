package app.ads;

/**
 * An ad listener with named events: closing the ad (onClosed) calls onAdClosed, a failed load
 * (onFailedToLoad) calls onAdFailedToLoad.
 */
public abstract class AdListener extends BaseAdListener {
    @Override
    public void onClosed() {
        onAdClosed();
    }

    @Override
    public void onFailedToLoad(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
