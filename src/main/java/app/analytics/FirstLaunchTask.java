package app.analytics;

/** After the first launch with measurement on: asks the service for the app instance id. */
public final class FirstLaunchTask implements Runnable {
    public final AppMeasurementImpl measurement;

    public FirstLaunchTask(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        measurement.getAdIdHolder().requestUpdate(null);
    }
}
