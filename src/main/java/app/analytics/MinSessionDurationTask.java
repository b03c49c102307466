/*
 * A Runnable that saves a minimum session duration into the persisted timeBeforeStart preference
 * of the controller's MeasurementPrefs, then logs the value at verbose level.
 */
package app.analytics;

public final class MinSessionDurationTask implements Runnable {
    public final AppMeasurementImpl controller;
    public final long durationMillis;

    public MinSessionDurationTask(AppMeasurementImpl controller, long durationMillis) {
        this.controller = controller;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void run() {
        controller.getMeasurementPrefs().timeBeforeStart.setValue(durationMillis);
        controller.getLogger().verboseLog.log("Minimum session duration set", durationMillis);
    }
}
