package app.config2;

/** {@link MeasurementService} under the name the client keeps its connection by. */
public interface ActivityObserver extends MeasurementService {
}
