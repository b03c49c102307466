package jc;

import android.util.Log;

/**
 * Logging of the ads code.
 */
public class try__2 {
    public static final String TAG = "Ads";

    /** Logs a warning. */
    public static void for__16(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    /** Logs an error. */
    public static void if__32(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
