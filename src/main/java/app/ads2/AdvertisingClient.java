package app.ads2;

import android.content.Context;

import java.io.IOException;

import adid.Api;

/** Reads the advertising id through the advertising id service (its stand-in, adid.Api). */
public final class AdvertisingClient {
    public final Context context;
    public boolean enabled;

    /** An advertising id and whether its user limited ad tracking. */
    public static final class Info {
        public final String id;
        public final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }
    }

    public AdvertisingClient(Context context, long timeoutMillis, boolean requireGoogle, boolean cache) {
        this.context = context;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Info getInfo() throws IOException, CoreException {
        Api.Info info = Api.getInfo(context);
        return new Info(info.id, info.limitTracking);
    }
}
