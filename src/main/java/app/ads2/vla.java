package app.ads2;

import android.content.Context;

/**
 * The ads SDK's start: getInstance() is the one instance, initialize starts it for an app id.
 */
public class vla {
    public static final vla instance = new vla();

    public String appId;
    public boolean initialized;

    public static vla getInstance() {
        return instance;
    }

    public synchronized void initialize(Context context, String appId, Object listener) {
        this.appId = appId;
        this.initialized = true;
    }
}
