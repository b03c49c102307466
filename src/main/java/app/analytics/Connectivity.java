package app.analytics;

import android.content.Context;

/** What the device's network looks like to the measurement code. */
public final class Connectivity {
    private Connectivity() {
    }

    /** The active network of a context. */
    public static final class NetworkInfo {
        public final Context context;

        public NetworkInfo(Context context) {
            this.context = context;
        }

        public static NetworkInfo forContext(Context context) {
            return new NetworkInfo(context);
        }

        /** Whether a network is connected. */
        public final boolean isActive() {
            return HashUtils.checkConnectivity(context);
        }
    }
}
