package Services;

/**
 * A source of time, so that time can be told apart from the system's clocks in tests. The SDK
 * names it Cache, TimeSource, Clock and DefaultClock in different places, and reads it under the
 * several method names below; Clock.instance reads the system.
 */
public interface Cache {
    /** Wall-clock time in milliseconds. */
    long now();

    /** Milliseconds since boot, which don't jump when the wall clock is set. */
    long nowMillis();

    default long currentTimeMillis() {
        return now();
    }

    default long getCurrentTimeMillis() {
        return now();
    }

    default long currentTime() {
        return now();
    }

    default long create() {
        return now();
    }

    default long elapsedRealtime() {
        return nowMillis();
    }

    default long getElapsedRealtime() {
        return nowMillis();
    }

    default long nanoTime() {
        return System.nanoTime();
    }
}
