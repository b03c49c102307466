package app.ads2;

import android.content.Context;

/** The context that a service client keeps: the application's, else the given one. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context applicationContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }
}
