/*
 * Runnable that sets a user property, or clears it, through the holder's measurement service and
 * then calls the holder's finish.
 */
package app.analytics;

public final class SetUserPropertyTask2 implements Runnable {
    public final AdIdInfoHolder task;
    public final boolean clearValue;
    public final DeviceInfo value;
    public final ParcelableConfig callback;

    @Override
    public final void run() {
        AdIdInfoHolder adIdInfoHolder = task;
        IMeasurementService iMeasurementService = adIdInfoHolder.service;
        // Without a bound service the data is dropped with an error log, and finish is not called.
        if (iMeasurementService == null) {
            adIdInfoHolder.getLogger().errorLog.log("Discarding data. Failed to set user property");
            return;
        }
        // When clearValue is true, null is sent in place of the value.
        adIdInfoHolder.applyUserProperty(iMeasurementService, clearValue ? null : value, callback);
        task.finish();
    }

    public SetUserPropertyTask2(AdIdInfoHolder adIdInfoHolder, boolean clearValue, DeviceInfo value, ParcelableConfig callback) {
        this.task = adIdInfoHolder;
        this.clearValue = clearValue;
        this.value = value;
        this.callback = callback;
    }
}
