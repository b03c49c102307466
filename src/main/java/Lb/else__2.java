package Lb;

import app.ads.VideoController;

/**
 * A native ad's assets: headline (int__5), body (if__4), call to action (for__4), price (new__4),
 * store (byte__3), star rating (try__3), advertiser (do__5) and its video (case__4); a missing
 * asset is null.
 */
public abstract class else__2 {
    public abstract String int__5();

    public abstract String if__4();

    public abstract String for__4();

    public abstract String new__4();

    public abstract String byte__3();

    public abstract Double try__3();

    public abstract String do__5();

    public abstract VideoController case__4();

    /** Told when a native ad has loaded. */
    public interface do__2 {
        void do__5(else__2 ad);
    }
}
