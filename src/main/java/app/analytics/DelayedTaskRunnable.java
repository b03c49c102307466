/*
 * Runnable that sets the host's consent state from a ConsentPolicy and resets analytics data using
 * delayMillis. It then passes the policy, priority, timestamp and enabled flag to
 * applyConsentIfPrioritized with its fifth argument true.
 */
package app.analytics;

public final class DelayedTaskRunnable implements Runnable {
    public final long delayMillis;
    public final AppMeasurementImpl host;
    public final ConsentPolicy item;
    public final int priority;
    public final long timestamp;
    public final boolean enabled;

    public DelayedTaskRunnable(AppMeasurementImpl appMeasurementImpl, ConsentPolicy consentPolicy, long j, int i, long j2, boolean z) {
        this.host = appMeasurementImpl;
        this.item = consentPolicy;
        this.delayMillis = j;
        this.priority = i;
        this.timestamp = j2;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementImpl appMeasurementImpl = this.host;
        appMeasurementImpl.setConsentState(this.item);
        // Unlike TaskRunnable, this task resets the data between the two calls and passes true
        // rather than false.
        appMeasurementImpl.resetAnalyticsData(this.delayMillis, false);
        AppMeasurementImpl.applyConsentIfPrioritized(appMeasurementImpl, this.item, this.priority, this.timestamp, true, this.enabled);
    }
}
