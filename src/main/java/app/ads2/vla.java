package app.ads2;

import android.content.Context;

/**
 * The ads SDK's start: for__4() is the one instance, do__6 starts it for an app id.
 */
public class vla {
    public static final vla instance = new vla();

    public String appId;
    public boolean initialized;

    public static vla for__4() {
        return instance;
    }

    public synchronized void do__6(Context context, String appId, Object listener) {
        this.appId = appId;
        this.initialized = true;
    }
}
