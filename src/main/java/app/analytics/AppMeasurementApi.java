package app.analytics;

/** The measurement client's view of its app: the app instance id it sends as its token. */
public final class AppMeasurementApi {
    public final AppMeasurementImpl measurement;
    public String token;

    public AppMeasurementApi(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }

    /** The measurement client must be set up; the token is then its app instance id. */
    public final void checkInitialized() {
        measurement.checkInitialized();
        token = measurement.appInstanceId.get();
    }
}
