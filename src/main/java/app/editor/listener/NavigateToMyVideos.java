/*
 * Ad listener that acts only when an ad is closed. It then starts loading the next interstitial
 * and opens MyVideosActivity, and every other ad callback does nothing.
 */
package app.editor.listener;

import app.ads.AdListener;
import app.editor.util.NativeAds;
import heart.ly.activity.MyVideosActivity;
import heart.ly.activity.VideoStatusMainActivity;

public class NavigateToMyVideos extends AdListener {
    public final VideoStatusMainActivity activity;

    public NavigateToMyVideos(VideoStatusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        NativeAds.loadInterstitial(activity);
        // A failure to open the screen is printed and swallowed, so closing the ad does not throw
        // out of this callback.
        try {
            activity.openActivity(MyVideosActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
