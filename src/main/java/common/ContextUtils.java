package common;

import android.content.Context;
import android.content.res.Resources;

/** What a Unity build of the app puts in its resources (the crash reports' Unity version). */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The Unity editor version that a Unity build adds as a string resource, or null without one. */
    public static String loadString(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("com.google.firebase.crashlytics.unity_version", "string", context.getPackageName());
        return id != 0 ? resources.getString(id) : null;
    }
}
