package app.ads;

import Jb.for__2;

/**
 * An ad listener with named events: closing the ad (extends__3) calls onAdClosed, a failed load
 * (if__4) calls onAdFailedToLoad.
 */
public abstract class AdListener extends for__2 {
    @Override
    public void extends__3() {
        onAdClosed();
    }

    @Override
    public void if__4(int errorCode) {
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
