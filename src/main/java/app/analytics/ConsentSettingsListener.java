package app.analytics;

/** {@link Loader}, the activity callbacks, under the name the manager registers them by. */
public final class ConsentSettingsListener extends Loader {
    public ConsentSettingsListener(AppMeasurementImpl measurement, Object unused) {
        super(measurement);
    }
}
