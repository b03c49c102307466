package app.ads2;

/** The measurement session of an ad's web view (getMeasurement); only named. */
public interface Measurement {
}
