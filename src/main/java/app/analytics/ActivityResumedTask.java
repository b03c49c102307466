/*
 * Handles an activity resume on the session component. It first readies the component and its
 * main-thread handler, then logs the resume time. It records that time on the time tracker and
 * updates the activity tracker, in an order that depends on ClientHost.flagZ. Last, only when
 * consent is granted, it moves the ad event sink's timer to the current clock time.
 */
package app.analytics;

public final class ActivityResumedTask implements Runnable {

    public final SessionComponent component;
    public final long timestamp;

    public ActivityResumedTask(SessionComponent comp, long time) {
        this.component = comp;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        SessionComponent session = this.component;
        long resumeTime = this.timestamp;
        session.ensureReady();
        session.initHandler();
        session.getLogger().verboseLog.log("Activity resumed, time", resumeTime);

        // With the flag on, the time is recorded before the tracker update, and pending config
        // also triggers recording. With it off, the tracker updates first and only local mode
        // records the time.
        if (session.manager.appStore.isEnabled(ClientHost.flagZ)) {
            if (session.manager.appStore.isLocal() || session.getScheduler().configLoader.isPending()) {
                session.timeTracker.record(resumeTime);
            }

            session.activityTracker.updateState();
        } else {
            session.activityTracker.updateState();
            if (session.manager.appStore.isLocal()) {
                session.timeTracker.record(resumeTime);
            }
        }

        AdEventSink timerHelper = session.timerHelper;
        timerHelper.component.ensureReady();
        if (timerHelper.component.manager.isConsentGranted()) {
            // Config is loaded here only when the flag is off.
            if (!timerHelper.component.manager.appStore.isEnabled(ClientHost.flagZ)) {
                timerHelper.component.getScheduler().configLoader.loadConfig(false);
            }

            long now = ((Services.Clock) timerHelper.component.manager.clock).currentTime();
            timerHelper.updateTimer(now, false);
        }
    }
}
