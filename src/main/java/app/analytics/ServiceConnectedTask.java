/*
 * Handles a newly connected measurement service. Holding the client's lock, it calls
 * onConnectionLocked. Then, only if the holder is not connected yet, it clears the holder, stores
 * the session, and calls notifyChanged and scheduleRefresh.
 */
package app.analytics;

import ParcelUtil.ParcelWriter;

public final class ServiceConnectedTask implements Runnable {
    public final ServiceClient client;
    public final IMeasurementService session;

    public ServiceConnectedTask(ServiceClient client, IMeasurementService session) {
        this.client = client;
        this.session = session;
    }

    @Override
    public final void run() {
        synchronized (client) {
            ServiceClient.onConnectionLocked(client);
            if (!client.adIdInfo.isConnected()) {
                client.adIdInfo.getLogger().debugLog.logMessage("Connected to service");
                AdIdInfoHolder holder = client.adIdInfo;
                IMeasurementService session = this.session;
                // Clearing comes before the assignment, so the new session is not wiped by
                // clear().
                holder.clear();
                ParcelWriter.requireNonNull(session);
                holder.session = session;
                holder.notifyChanged();
                holder.scheduleRefresh();
            }
        }
    }
}
