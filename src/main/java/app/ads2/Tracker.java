package app.ads2;

/**
 * The tracker that an ad's web view reports (getTracker), and that ExceptionLogCallback and
 * ErrorLoggingCallback are made with; only named.
 */
public interface Tracker {
}
