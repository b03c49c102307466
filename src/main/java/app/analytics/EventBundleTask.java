/*
 * Runs on the measurement worker thread and turns a bundle describing a conditional user property
 * into a service call that clears it. It checks the thread and consent first. It then builds the
 * property with a zero value, adds the optional expired event, and wraps both in a SessionInfo
 * keyed by app_id. The call is queued on the ad-id holder. The config is built before submit, so
 * the queued call sends the config as it was at that moment.
 */
package app.analytics;

import android.os.Bundle;

/** Clears a conditional user property (its name, when, and the event to log when it expired). */
public final class EventBundleTask implements Runnable {
    public final AppMeasurementImpl measurement;
    public final Bundle bundle;

    public EventBundleTask(AppMeasurementImpl measurement, Bundle bundle) {
        this.measurement = measurement;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        measurement.checkThread();
        String name = bundle.getString("name");
        if (!measurement.manager.isConsentGranted()) {
            measurement.getLogger().verbose.log("Conditional property not cleared since app measurement is disabled");
            return;
        }
        DeviceInfo property = new DeviceInfo(name, 0L, null, "");
        long created = bundle.getLong("creation_timestamp");
        OriginInfo expired = null;
        String expiredName = bundle.getString("expired_event_name");
        // The expired event is attached only when the bundle names one, and its timestamp reuses
        // creation_timestamp, which getLong reads as 0 when absent.
        if (expiredName != null) {
            expired = new OriginInfo(expiredName, new BundleWrapper(bundle.getBundle("expired_event_params")), "", created);
        }
        final SessionInfo info = new SessionInfo(bundle.getString("app_id"), "", property, created, false, null, null, 0L, null, 0L, expired);
        final AdIdInfoHolder holder = measurement.getAdIdHolder();
        final ParcelableConfig config = holder.buildConfig(false);
        holder.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    holder.service.setConditionalUserProperty(info, config);
                } catch (android.os.RemoteException e) {
                    holder.getLogger().error.log("Failed to send conditional user property to the service", e);
                }
            }
        });
    }
}
