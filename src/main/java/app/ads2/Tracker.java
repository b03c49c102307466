package app.ads2;

/** The tracker that an ad's web view reports (getTracker); only named. */
public interface Tracker {
}
