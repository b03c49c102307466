package app.ads2;

import app.ads.BaseAdListener;

/**
 * Hands ad events to the app's ad listener.
 */
public class Kja {
    public final BaseAdListener listener;

    public Kja(BaseAdListener listener) {
        this.listener = listener;
    }
}
