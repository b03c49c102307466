/*
 * Reports whether the calling thread runs the Android main looper.
 */
package app.analytics;

import android.content.Context;
import android.os.Looper;

public class ThreadUtils {
    public ThreadUtils(Context context) {}

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
