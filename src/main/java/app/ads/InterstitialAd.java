package app.ads;

import android.content.Context;
import android.os.Bundle;

/**
 * A full-screen ad for one ad unit: loaded through loader.loadAd(request), shown through
 * loader.show() once isLoaded() says it is loaded; its listener (setAdListener) hears when it
 * closes.
 */
public class InterstitialAd {
    public final Context context;
    public final Loader loader = new Loader();
    public String adUnitId;
    public BaseAdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean isLoaded() {
        return loader.loaded;
    }

    /** Sets the listener. */
    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    public class Loader {
        public boolean loaded;
        public Bundle request;

        /**
         * Requests an ad. No ad service answers here, so the request fails with a network error
         * (2) and nothing is loaded.
         */
        public void loadAd(Bundle request) {
            this.request = request;
            loaded = false;
            if (listener != null) {
                listener.onFailedToLoad(2);
            }
        }

        /** Shows the loaded ad; when it closes the listener is told and the ad is used up. */
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.onClosed();
            }
        }
    }
}
