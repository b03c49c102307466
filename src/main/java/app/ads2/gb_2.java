package app.ads2;

import android.graphics.drawable.Drawable;

import app.nativead.UnifiedNativeAd;

/**
 * A loaded native ad and its assets; for__4 is its icon (null without one).
 */
public class gb_2 extends UnifiedNativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public Double starRating;
    public String advertiser;
    public Image for__4;
    public final app.ads.VideoController video = new app.ads.VideoController();

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public app.ads.VideoController getVideoController() {
        return video;
    }

    /** An image asset. */
    public static class Image {
        public final Drawable if__4;

        public Image(Drawable drawable) {
            this.if__4 = drawable;
        }
    }
}
