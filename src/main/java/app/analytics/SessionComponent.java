/*
 * Holds the session's timer, time tracker and activity tracker, all made with this component as
 * owner. It also creates a main-looper handler on first need. Time deltas come from the tracker's
 * stored last timestamp.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;

import app.config2.MainHandler;

public final class SessionComponent extends Initializable {

    public final AdEventSink timerHelper;
    public final Pipeline timeTracker;
    public final CallbackScheduler activityTracker;
    public Handler handler;

    public final boolean isSessionExpired(boolean flag1, boolean flag2, long timestamp) {
        return this.timeTracker.isExpired(flag1, flag2, timestamp);
    }

    /**
     * Returns the time since the last stored timestamp and stores the new one; for example, last
     * 1000 and timestamp 1500 returns 500 and stores 1500.
     */
    public final long updateTimestamp(long timestamp) {
        Pipeline activityTracker = this.timeTracker;
        long time = timestamp - activityTracker.lastTimestamp;

        activityTracker.lastTimestamp = timestamp;
        return time;
    }

    public final long recordTime(long timestamp) {
        return updateTimestamp(timestamp);
    }

    /**
     * The handler is made once, on the main looper, and reused afterwards.
     */
    public final void initHandler() {
        this.ensureReady();
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }

    /** Runs on the measurement worker thread only. */
    public final void stopTimers() {
        checkThread();
    }

    /**
     * Returning false is this component's answer to the initialization hook.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }

    public SessionComponent(MeasurementManager components) {
        super(components);
        this.timerHelper = new AdEventSink(this);
        this.timeTracker = new Pipeline(this);
        this.activityTracker = new CallbackScheduler(this);
    }
}
