package ads.webview;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ads2.ErrorReporter;

/** The device helpers' base, the name under which some of the SDK's files reach {@link CacheManager}. */
public abstract class FlagType {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void reportThrowable(Context context, Throwable error) {
        if (context != null) {
            ErrorReporter.create(context, null).report(error, "AdMobHandler.handleMessage");
        }
    }
}
