/*
 * Tracks whether a refresh is due. update first expires a REFRESHED state whose age has reached
 * the configured cache timeout, then marks a NEEDS_REFRESH state as refreshed at the current time.
 */
package app.ads2;

/**
 * Holds a refresh state that expires after a configured timeout.
 */
public final class TimedStateHolder {
    private static final int NEEDS_REFRESH = 1;
    private static final int NOT_REFRESHED = 2;
    private static final int REFRESHED = 3;

    public final Object lock = new Object();

    public volatile int state = NEEDS_REFRESH;

    public volatile long lastTimestamp = 0;

    public TimedStateHolder(StateOwner owner) {
    }

    public void update() {
        // Let's decide if we want to force an update.
        long currentTime = ((Clock) AdsRegistry.Settings2.instance.clock).now();
        synchronized (lock) {
            if (state == REFRESHED) {
                // With lastTimestamp 1000, a timeout flag of 500 and now 1500, the sum equals now,
                // so the state expires.
                long nextExpiration = lastTimestamp + Globals.instance.importCache.get(Flags.cacheTimeoutFlag).longValue();
                if (nextExpiration <= currentTime) {
                    state = NEEDS_REFRESH;
                }
            }
        }


        // The clock is read again so the new timestamp reflects the time of the second check.
        currentTime = ((Clock) AdsRegistry.Settings2.instance.clock).now();
        synchronized (lock) {
            if (state != NEEDS_REFRESH) {
                return;
            }
            state = REFRESHED;
            if (state == REFRESHED) {
                lastTimestamp = currentTime;
            }
        }
    }
}
