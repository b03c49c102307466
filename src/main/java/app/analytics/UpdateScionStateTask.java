/*
 * Sends the app's state config to the bound service; with no service, or when the remote call
 * fails, it logs an error and returns.
 */
package app.analytics;

import android.os.RemoteException;

/** Tells the service the app's state (its consent and ids). */
public final class UpdateScionStateTask implements Runnable {
    public final AdIdInfoHolder holder;
    public final ParcelableConfig config;

    public UpdateScionStateTask(AdIdInfoHolder holder, ParcelableConfig config) {
        this.holder = holder;
        this.config = config;
    }

    @Override
    public final void run() {
        // The service is read once into a local, so the check and the call use the same reference.
        IMeasurementService service = holder.service;
        if (service == null) {
            holder.getLogger().error.log("Failed to send current state to the service");
            return;
        }
        try {
            service.updateState(config);
        } catch (RemoteException e) {
            holder.getLogger().error.log("Failed to send current state to the service", e);
        }
    }
}
