/*
 * Runnable that tells an ExtractorMediaPeriod's callback the period is ready, unless the period is
 * reloading at the moment the runnable runs.
 */
package app.ads2;

public final class NotifyRunnable implements Runnable {
    public final ExtractorMediaPeriod task;

    public NotifyRunnable(ExtractorMediaPeriod extractorMediaPeriod) {
        this.task = extractorMediaPeriod;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExtractorMediaPeriod extractorMediaPeriod = this.task;
        // The flag is checked at run time, not when the runnable was posted.
        if (!extractorMediaPeriod.reloading) {
            extractorMediaPeriod.callback.onReady(extractorMediaPeriod);
        }
    }
}
