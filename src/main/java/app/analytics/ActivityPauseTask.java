/*
 * Runnable that applies an activity pause to a SessionComponent at a captured time. It stops
 * timers and calls initHandler, then logs the pause time and stamps it on the activity tracker. It
 * records the pause in the time tracker only while a session is active, and re-enables session
 * settings unless the session flag is set.
 */
package app.analytics;

public final class ActivityPauseTask implements Runnable {
    public final SessionComponent owner;
    public final long pauseTime;

    public ActivityPauseTask(SessionComponent sessionComponent, long j) {
        this.owner = sessionComponent;
        this.pauseTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionComponent sessionComponent = this.owner;
        long j = this.pauseTime;
        sessionComponent.stopTimers();
        sessionComponent.initHandler();
        sessionComponent.getLogger().logger.logTime("Activity paused, time", j);
        sessionComponent.activityTracker.updateTimestamp(j);
        if (sessionComponent.manager.appStore.isSessionActive()) {
            sessionComponent.timeTracker.recordPause(j);
        }
        // The flag check and the settings update both go through timerHelper's own session
        // reference, not through owner.
        AdEventSink adEventSink = sessionComponent.timerHelper;
        SessionComponent sessionComponent2 = adEventSink.session;
        if (sessionComponent2.manager.appStore.isFlagSet(Constants.SESSION_FLAG)) {
            return;
        }
        adEventSink.session.getSettings().sessionSettings.setEnabled(true);
    }
}
