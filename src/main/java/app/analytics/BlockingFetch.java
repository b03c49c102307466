/*
 * Runs a configuration fetch for a thread waiting on a shared AtomicReference: under that
 * reference's lock it stores the config store's result for the API token, then notifies.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingFetch implements Runnable {
    public final AppMeasurementImpl task;
    public final AtomicReference result;

    @Override
    public final void run() {
        synchronized(this.result) {
            try {
                AtomicReference result = this.result;
                ConfigStore configStore = this.task.components.configStore;
                AppMeasurementApi api = this.task.appMeasurementApi();
                api.checkInitialized();
                result.set(configStore.fetchConfig(api.token));
            } finally {
                // Notifying in finally wakes any thread waiting on the reference even when the
                // fetch throws.
                this.result.notify();
            }

        }
    }

    public BlockingFetch(AppMeasurementImpl task, AtomicReference result) {
        this.task = task;
        this.result = result;
    }
}
