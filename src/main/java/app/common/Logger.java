package app.common;

import android.util.Log;

/** The SDK's static helpers (Services.Logger2) under the name that some of its files reach them by. */
public final class Logger extends Services.Logger2 {
    private Logger() {
    }

    public static void verbose(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(TAG, message);
        }
    }
}
