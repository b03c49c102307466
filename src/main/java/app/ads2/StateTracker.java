package app.ads2;

/** A listener that TrackerSetProvider binds to its executor; it is called for nothing else. */
public interface StateTracker {
}
