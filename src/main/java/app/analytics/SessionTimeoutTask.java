/*
 * A Runnable that saves a session timeout into the persisted sessionTimeout preference of the
 * controller's MeasurementPrefs, then logs the value at verbose level.
 */
package app.analytics;

public final class SessionTimeoutTask implements Runnable {
    public final AppMeasurementImpl controller;
    public final long timeoutMillis;

    public SessionTimeoutTask(AppMeasurementImpl controller, long timeoutMillis) {
        this.controller = controller;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        controller.getMeasurementPrefs().sessionTimeout.setValue(timeoutMillis);
        controller.getLogger().verboseLog.log("Session timeout duration set", timeoutMillis);
    }
}
