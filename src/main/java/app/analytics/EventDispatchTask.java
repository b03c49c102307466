/*
 * Carries the arguments of one event-log call so that AppMeasurementImpl.logEventInternal can run
 * later on whatever executor receives this Runnable. run forwards every field unchanged, in the
 * constructor's order.
 */
package app.analytics;

import android.os.Bundle;

/** Logs an event on the worker thread, with the arguments it was given. */
public final class EventDispatchTask implements Runnable {
    public final AppMeasurementImpl measurement;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean fromApi;
    public final boolean validateParams;
    public final boolean systemOrigin;
    public final String appId;

    public EventDispatchTask(AppMeasurementImpl measurement, String origin, String name, long timestamp, Bundle params,
            boolean fromApi, boolean validateParams, boolean systemOrigin, String appId) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.fromApi = fromApi;
        this.validateParams = validateParams;
        this.systemOrigin = systemOrigin;
        this.appId = appId;
    }

    /**
     * Does no checking of its own; any consent, validation or threading rules are those that
     * logEventInternal applies to fromApi, validateParams and systemOrigin.
     */
    @Override
    public final void run() {
        measurement.logEventInternal(origin, name, timestamp, params, fromApi, validateParams, systemOrigin, appId);
    }
}
