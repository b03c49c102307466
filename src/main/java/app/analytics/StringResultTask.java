/*
 * Fills a shared AtomicReference with a string the app store queries for the app instance id.
 * Under the reference's monitor, it wakes a caller waiting on it.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class StringResultTask implements Runnable {

    // Captured fields
    public final AtomicReference resultRef;
    public final AppMeasurementImpl appMeasurement;

    public StringResultTask(AppMeasurementImpl owner, AtomicReference ref) {
        this.appMeasurement = owner;
        this.resultRef = ref;
    }

    @Override
    public final void run() {
        // The caller must wait on the same object for the notify to reach it.
        synchronized (resultRef) {
            try {
                AppStore appStore = appMeasurement.controller.appStore;
                AppSettings settings = appMeasurement.getSettings();
                settings.loadIfNeeded();
                this.resultRef.set(appStore
                        .queryString(settings.appInstanceId,
                                     ClientHost.strictfpFlag));
            } finally {
                // In finally, so the waiter wakes even when the query throws and the reference is
                // left unset.
                this.resultRef.notify();
            }
        }
    }
}
