package Jb;

import android.content.Context;
import android.os.Bundle;

/**
 * A full-screen ad for one ad unit: loaded through do__5.do__5(request), shown through
 * do__5.for__4() once do__7() says it is loaded; its listener (do__6) hears when it closes.
 */
public class goto__2 {
    public final Context context;
    public final Loader do__5 = new Loader();
    public String adUnitId;
    public for__2 listener;

    public goto__2(Context context) {
        this.context = context;
    }

    /** Sets the ad unit. */
    public void do__5(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean do__7() {
        return do__5.loaded;
    }

    /** Sets the listener. */
    public void do__6(for__2 listener) {
        this.listener = listener;
    }

    public class Loader {
        public boolean loaded;
        public Bundle request;

        /**
         * Requests an ad. No ad service answers here, so the request fails with a network error
         * (2) and nothing is loaded.
         */
        public void do__5(Bundle request) {
            this.request = request;
            loaded = false;
            if (listener != null) {
                listener.if__4(2);
            }
        }

        /** Shows the loaded ad; when it closes the listener is told and the ad is used up. */
        public void for__4() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.extends__3();
            }
        }
    }
}
