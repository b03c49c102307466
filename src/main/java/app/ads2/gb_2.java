/*
 * A native ad whose getters return the asset fields exactly as they were assigned; any asset never
 * set reads as null.
 */
package app.ads2;

import android.graphics.drawable.Drawable;

import app.nativead.UnifiedNativeAd;

/**
 * A loaded native ad and its assets; its icon is null without one.
 */
public class gb_2 extends UnifiedNativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    /**
     * Boxed, so a missing rating can stay null instead of reading as 0.
     */
    public Double starRating;
    public String advertiser;
    public Image icon;
    /**
     * Made once per ad and final, so every getVideoController call returns the same controller.
     */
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
        /**
         * The image's drawable, fixed at construction.
         */
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
