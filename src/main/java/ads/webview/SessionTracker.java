package ads.webview;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The looper of a background thread that the SDK's service clients take their callbacks on
 * (the locator's session), started on first use.
 */
public final class SessionTracker {
    public final Object lock = new Object();
    public HandlerThread thread;

    public Looper getLooper() {
        synchronized (lock) {
            if (thread == null) {
                thread = new HandlerThread("LooperProvider");
                thread.start();
            }
            return thread.getLooper();
        }
    }

    public Looper getSession() {
        return getLooper();
    }

    public Looper getSessionId() {
        return getLooper();
    }
}
