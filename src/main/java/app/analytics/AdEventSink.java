package app.analytics;

/**
 * The session timer: a session starts when the app comes to the foreground after the session
 * timeout, and its start (_s) and number are logged.
 */
public final class AdEventSink {
    public final SessionComponent component;
    public final SessionComponent session;

    public AdEventSink(SessionComponent component) {
        this.component = component;
        this.session = component;
    }

    /** Starts a new session now. */
    public final void start() {
        component.checkThread();
        set(component.manager.clock.currentTimeMillis(), false);
    }

    /** The app came to the foreground at now: a session starts if the last one timed out. */
    public final void updateTimer(long now, boolean force) {
        component.checkThread();
        MeasurementPrefs prefs = component.getMeasurementPrefs();
        if (force || prefs.isSessionExpired(now)) {
            set(now, force);
        }
    }

    /** A session starts at timestamp: its id and number are set and its start logged. */
    public final void set(long timestamp, boolean force) {
        component.checkThread();
        if (!component.manager.isConsentGranted()) {
            return;
        }
        MeasurementPrefs prefs = component.getMeasurementPrefs();
        prefs.lastPauseTime.setValue(timestamp);
        long sessionId = timestamp / 1000L;
        AppMeasurementImpl measurement = component.manager.getController();
        measurement.setUserPropertyInternal("auto", "_sid", sessionId, timestamp);
        android.os.Bundle params = new android.os.Bundle();
        params.putLong("_sid", sessionId);
        measurement.logInternalEvent("auto", "_s", params);
    }
}
