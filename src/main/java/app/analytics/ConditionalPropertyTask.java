/*
 * Runs on the measurement worker thread. It checks consent, turns the bundle's keys into a
 * DeviceInfo and a SessionInfo, and then submits a second runnable through the ad-id holder that
 * sends them to the service. Missing long keys read as 0 and missing strings as null.
 */
package app.analytics;

import android.os.Bundle;

/**
 * Sets a conditional user property: it applies when its trigger event is logged, and expires
 * after its time to live.
 */
public final class ConditionalPropertyTask implements Runnable {
    public final AppMeasurementImpl measurement;
    public final Bundle bundle;

    public ConditionalPropertyTask(AppMeasurementImpl measurement, Bundle bundle) {
        this.measurement = measurement;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // checkThread fails off the worker thread, before any bundle key is read.
        measurement.checkThread();
        if (!measurement.manager.isConsentGranted()) {
            measurement.getLogger().verbose.log("Conditional property not set since app measurement is disabled");
            return;
        }
        String origin = bundle.getString("origin");
        long created = bundle.getLong("creation_timestamp");
        // The property's timestamp is the trigger time, not the creation time. A value that is not
        // Long, Double, String or null throws IllegalArgumentException here.
        DeviceInfo property = new DeviceInfo(bundle.getString("name"), bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
        final SessionInfo info = new SessionInfo(bundle.getString("app_id"), origin, property, created, false,
                bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), null);
        final AdIdInfoHolder holder = measurement.getAdIdHolder();
        // The config is built now, on the worker thread, and captured by the submitted runnable.
        final ParcelableConfig config = holder.buildConfig(false);
        holder.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    holder.service.setConditionalUserProperty(info, config);
                } catch (android.os.RemoteException e) {
                    // A remote failure is only logged; the property is not retried.
                    holder.getLogger().error.log("Failed to send conditional user property to the service", e);
                }
            }
        });
    }
}
