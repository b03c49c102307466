/*
 * Listener notified once signals are ready, or once collecting them fails.
 */
package app.core;

public interface SignalCallback {
    void onSignalsReady();

    void onSignalsFailed();
}
