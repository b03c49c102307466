package app.ads2;

import android.graphics.drawable.Drawable;

import Lb.else__2;

/**
 * A loaded native ad and its assets; for__4 is its icon (null without one).
 */
public class gb_2 extends else__2 {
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
    public String int__5() {
        return headline;
    }

    @Override
    public String if__4() {
        return body;
    }

    @Override
    public String for__4() {
        return callToAction;
    }

    @Override
    public String new__4() {
        return price;
    }

    @Override
    public String byte__3() {
        return store;
    }

    @Override
    public Double try__3() {
        return starRating;
    }

    @Override
    public String do__5() {
        return advertiser;
    }

    @Override
    public app.ads.VideoController case__4() {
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
