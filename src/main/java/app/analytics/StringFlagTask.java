/*
 * Runs on the worker to load settings and read the string flag for the app instance id, then wakes
 * the thread waiting on resultRef.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

/** Publishes the string test flag through resultRef to a thread waiting on that same object. */
public final class StringFlagTask implements Runnable {
    public final AppMeasurementImpl measurement;
    public final AtomicReference resultRef;

    public StringFlagTask(AppMeasurementImpl measurement, AtomicReference resultRef) {
        this.measurement = measurement;
        this.resultRef = resultRef;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        synchronized (resultRef) {
            try {
                AppSettings settings = measurement.getSettings();
                settings.loadIfNeeded();
                resultRef.set(ClientHost.stringFlag.getValue(settings.appInstanceId));
            } finally {
                // Notifying in finally wakes the waiter even if loading throws; the waiter then
                // reads whatever was set, possibly null.
                resultRef.notify();
            }
        }
    }
}
