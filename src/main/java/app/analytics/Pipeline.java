package app.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The engagement time of the foreground: from each resume (record) to the next pause
 * (recordPause); pending is the time not yet logged, committed what the last engagement event
 * took, buffer the resume times of this foreground visit.
 */
public final class Pipeline {
    public final SessionComponent session;
    public final MeasurementManager manager;
    public final List<Long> buffer = new ArrayList<>();
    public long lastTimestamp;
    public long pending;
    public long committed;
    public long resumedAt;

    public Pipeline(SessionComponent session) {
        this.session = session;
        this.manager = session.manager;
        long now = manager.clock.elapsedRealtime();
        this.lastTimestamp = now;
        this.resumedAt = now;
    }

    /** A resume: engagement counts from here. */
    public final void record(long elapsedRealtime) {
        session.checkThread();
        buffer.add(elapsedRealtime);
        resumedAt = elapsedRealtime;
    }

    /** A pause: the time since the resume is added to the pending engagement. */
    public final void recordPause(long elapsedRealtime) {
        session.checkThread();
        long elapsed = elapsedRealtime - resumedAt;
        if (elapsed > 0) {
            pending += elapsed;
        }
        resumedAt = elapsedRealtime;
        buffer.clear();
    }

    /** The engagement time not yet logged; it is then taken (committed). */
    public final long get() {
        long now = manager.clock.elapsedRealtime();
        long time = pending + Math.max(0L, now - resumedAt);
        committed = time;
        pending = 0L;
        resumedAt = now;
        return time;
    }

    /**
     * Whether enough engagement passed to log it (at least a second), and logs it as a
     * user_engagement event when it did.
     */
    public final boolean isExpired(boolean foreground, boolean force, long elapsedRealtime) {
        session.checkThread();
        long time = pending + (foreground ? Math.max(0L, elapsedRealtime - resumedAt) : 0L);
        if (!force && time < 1000L) {
            return false;
        }
        process(foreground, force, elapsedRealtime);
        return true;
    }

    /** Logs the engagement time as a user_engagement event (_e, with _et) and starts again. */
    public final void process(boolean foreground, boolean force, long now) {
        long time = pending + (foreground ? Math.max(0L, now - resumedAt) : 0L);
        pending = 0L;
        resumedAt = now;
        committed = time;
        if (time <= 0 && !force) {
            return;
        }
        android.os.Bundle params = new android.os.Bundle();
        params.putLong("_et", time);
        manager.getController().logInternalEvent("auto", "_e", params);
    }
}
