/*
 * Fetches the app instance id from the service, stores a non-null one in the controller and the
 * preferences, and then hands it to a waiting thread.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/** Asks the service for the app instance id and hands it to whoever waits on result (if any). */
public final class TaskCallback implements Runnable {
    public final AdIdInfoHolder holder;
    public final AtomicReference<String> result;

    public TaskCallback(AdIdInfoHolder holder, AtomicReference<String> result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        String id = null;
        try {
            id = holder.service.getAppInstanceId(holder.buildConfig(false));
        } catch (RemoteException e) {
            holder.getLogger().error.log("Failed to get app instance id", e);
        }
        if (id != null) {
            holder.manager.getController().appInstanceId.set(id);
            holder.getMeasurementPrefs().appInstanceId.set(id);
        }
        // The waiter is notified even with a null id after a remote failure, so it stops waiting
        // at once instead of timing out.
        if (result != null) {
            synchronized (result) {
                result.set(id);
                result.notify();
            }
        }
    }
}
