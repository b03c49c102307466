/*
 * Runnable that sets the host's consent state from a ConsentPolicy, then calls
 * applyConsentIfPrioritized with the stored priority, timestamp and enabled flag and false as its
 * fifth argument. DelayedTaskRunnable does the same but adds a data reset and passes true.
 */
package app.analytics;

public final class TaskRunnable implements Runnable {
    public final AppMeasurementImpl host;
    public final ConsentPolicy item;
    public final int priority;
    public final long timestamp;
    public final boolean enabled;

    public TaskRunnable(AppMeasurementImpl appMeasurementImpl, ConsentPolicy consentPolicy, int i, long j, boolean z) {
        this.host = appMeasurementImpl;
        this.item = consentPolicy;
        this.priority = i;
        this.timestamp = j;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementImpl appMeasurementImpl = this.host;
        appMeasurementImpl.setConsentState(this.item);
        AppMeasurementImpl.applyConsentIfPrioritized(appMeasurementImpl, this.item, this.priority, this.timestamp, false, this.enabled);
    }
}
