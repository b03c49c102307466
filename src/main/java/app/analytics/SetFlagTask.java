/*
 * Worker task that passes a stored value to setMeasurementEnabled, with true as the second
 * argument.
 */
package app.analytics;

public final class SetFlagTask implements Runnable {

    public final AppMeasurementImpl controller;
    public final Boolean value;

    public SetFlagTask(AppMeasurementImpl controller, Boolean value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final void run() {
      controller.setMeasurementEnabled(value, true);
    }
}
