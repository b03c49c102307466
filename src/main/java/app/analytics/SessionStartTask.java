package app.analytics;

/**
 * Starts a session for the given record, clears the pending session and
 * restarts the ad id info holder.
 */
public final class SessionStartTask implements Runnable {
    public final SessionManager target;
    public final UploadRecord event;
    public final long pendingDeltaToAdjustForDailyStats;

    public SessionStartTask(SessionManager target, UploadRecord event, long dailyStatsDelta) {
        this.target = target;
        this.event = event;
        this.pendingDeltaToAdjustForDailyStats = dailyStatsDelta;
    }

    @Override
    public void run() {
        // The session starts with false as the second argument and the delta given at
        // construction.
        target.startSession(event, false, pendingDeltaToAdjustForDailyStats);
        // The pending session is cleared only after its start has run.
        target.pendingSession = null;

        AdIdInfoHolder adIdInfo = target.getAdIdInfo();
        // Reset, load and fetch run in this order on one holder.
        adIdInfo.reset();
        adIdInfo.load();
        adIdInfo.fetch(new TaskCallback(adIdInfo, null));
    }
}
