/*
 * Runs the pending runnable at most once across all callers, because getAndSet(null) claims it
 * atomically and later runs find null.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

public final class RunOnceRunnable implements Runnable {
    public final AtomicReference pendingRunnable;

    public RunOnceRunnable(AtomicReference pendingRunnable) {
        this.pendingRunnable = pendingRunnable;
    }

    @Override
    public final void run() {
        Runnable andSet = (Runnable) this.pendingRunnable.getAndSet(null);
        if (andSet != null) {
            andSet.run();
        }
    }
}
