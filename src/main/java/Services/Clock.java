/*
 * Answers the shared time source's two readings from the system: wall-clock milliseconds and
 * milliseconds since boot.
 */
package Services;

import android.os.SystemClock;

/** The clock that reads the system's clocks; one instance serves the whole SDK. */
public class Clock implements DefaultCache, app.ads2.AppServices.Cache, app.ads2.AppServices.TimeSource,
        app.ads2.AppServices.Clock, app.ads2.AppServices.DefaultCache, app.ads2.AppServices.DefaultUriResolver,
        app.ads2.Common.Cache, app.ads2.Common.Clock, app.ads2.Common.DefaultClock, app.ads2.Clock,
        common.DefaultClock {
    /**
     * instance and INSTANCE name the same object; the protected constructor leaves subclasses as
     * the only other way to make one.
     */
    public static final Clock instance = new Clock();
    public static final Clock INSTANCE = instance;

    protected Clock() {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public long nowMillis() {
        return SystemClock.elapsedRealtime();
    }
}
