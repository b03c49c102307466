/*
 * Sends the reset to the bound service; with no service, or when the remote call fails, it logs an
 * error and returns.
 */
package app.analytics;

import android.os.RemoteException;

/** Tells the service to reset the app's data. */
public final class ResetDataTask implements Runnable {
    public final AdIdInfoHolder holder;
    public final ParcelableConfig config;

    public ResetDataTask(AdIdInfoHolder holder, ParcelableConfig config) {
        this.holder = holder;
        this.config = config;
    }

    @Override
    public final void run() {
        // The service is read once into a local, so the null check and the call use the same
        // reference.
        IMeasurementService service = holder.service;
        if (service == null) {
            holder.getLogger().error.log("Failed to reset data on the service");
            return;
        }
        try {
            service.resetData(config);
        } catch (RemoteException e) {
            holder.getLogger().error.log("Failed to reset data on the service", e);
        }
    }
}
