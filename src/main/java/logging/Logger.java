package logging;

import android.util.Log;

/** The crash reporter's logger: writes its messages to logcat under one tag. */
public final class Logger {
    public static final Logger DEFAULT = new Logger("CrashReport");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
