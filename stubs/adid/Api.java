package adid;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the advertising id service of the services app, which this app doesn't have:
 * asking for the id fails as it does where that service is missing.
 */
public final class Api {
    private Api() {
    }

    /** An advertising id and whether its user limited ad tracking. */
    public static final class Info {
        public final String id;
        public final boolean limitTracking;

        public Info(String id, boolean limitTracking) {
            this.id = id;
            this.limitTracking = limitTracking;
        }
    }

    public static Info getInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }
}
