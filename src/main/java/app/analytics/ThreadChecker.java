package app.analytics;

import android.content.Context;

/** Checks which thread the measurement code runs on. */
public final class ThreadChecker extends ThreadUtils {
    public ThreadChecker(Context context) {
        super(context);
    }

    /** Whether this is the main thread (the measurement code asks, and goes on either way). */
    public final boolean assertMainThread() {
        return isMainThread();
    }
}
