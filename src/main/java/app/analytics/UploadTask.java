/*
 * A Runnable that requests bundled event data for one app and reports it through a ResultCallback.
 * When run, it gets an AdIdInfoHolder from the service, initializes and connects it, and then
 * either replies at once or queues a BundleUploadTask on the holder.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.config2.ResultCallback;

public final class UploadTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final ResultCallback task;
    public final EventParcel event;
    public final String appId;

    public UploadTask(AppMeasurementDynamiteService service, ResultCallback task, EventParcel eventParcel, String packageName) {
        this.service = service;
        this.task = task;
        this.event = eventParcel;
        this.appId = packageName;
    }

    @Override
    public final void run() {
        // The event, appId and callback fixed at construction are the ones handed to
        // BundleUploadTask or to sendResult.
        AdIdInfoHolder holder = service.do__5.super__3();
        ResultCallback callback = this.task;
        EventParcel event = this.event;
        String appId = this.appId;
        holder.requireInitialized();
        holder.connectAndWait();
        // Any nonzero result for the version argument 12451000 counts as a failure. The callback
        // then gets a zero-length array rather than null, and no upload task is queued.
        if (holder.getAvailability().isGooglePlayServicesAvailable(12451000) != 0) {
            holder.getLogger().warnLog.log("Not bundling data. Service unavailable or out of date");
            holder.getAvailability().sendResult(callback, new byte[0]);
            return;
        }
        holder.execute(new BundleUploadTask(holder, event, appId, callback));
    }
}
