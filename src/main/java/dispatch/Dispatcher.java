package dispatch;

import android.util.Log;

/** Hands a message to the log under its tag. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void dispatch(String tag, String message) {
        Log.d(tag, message);
    }
}
