/*
 * Grants at most one acquisition per interval, measured with elapsedRealtime from the shared
 * clock; the interval can change at runtime, and all state is read and written under lock.
 */
package ads.webview;

import common.DefaultClock;

import app.core.ServiceLocator;

/**
 * Allows an action at most once per interval, measured on the clock's elapsed time.
 */
public final class RateLimiter {
    public final Object lock = new Object();
    public long intervalMs;

    /**
     * Long.MIN_VALUE makes the first tryAcquire succeed. Example: with an interval of 1000, an
     * acquire at 5000 succeeds; at 5500, 5000 + 1000 > 5500, so it fails; at 6000 it succeeds.
     */
    public long lastTimeMs = Long.MIN_VALUE;

    public RateLimiter(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public final boolean tryAcquire() {
        synchronized (lock) {
            long elapsed = ((DefaultClock) ServiceLocator.instance.clock).elapsedRealtime();
            if (lastTimeMs + intervalMs > elapsed) {
                return false;
            }
            lastTimeMs = elapsed;
            return true;
        }
    }

    public final void setIntervalMs(long intervalMs) {
        synchronized (lock) {
            this.intervalMs = intervalMs;
        }
    }
}
