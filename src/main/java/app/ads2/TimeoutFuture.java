/*
 * Races a delegate future against a timer. The constructor schedules this on the scheduler and
 * also adds it as the delegate's listener, so run is reached from whichever side fires. If the
 * delegate is done, run adopts its outcome; otherwise the timer came first, and run fails this
 * future and cancels the delegate. afterDone then clears delegate and timer, so a run after
 * completion returns at once.
 */
package app.ads2;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Ends as its delegate does, unless the time runs out first: then it fails with a
 * TimeoutException and the delegate is cancelled.
 */
public final class TimeoutFuture<V> extends TimedFuture<V> implements Runnable {
    public volatile ListenableFuture<V> delegate;
    public volatile Future<?> timer;

    public TimeoutFuture(ListenableFuture<V> delegate, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        this.delegate = Services.Logger2.checkNotNull(delegate);
        timer = scheduler.schedule(this, time, unit);
        delegate.addListener(this, ThreadPools.immediatePool);
    }

    @Override
    public void run() {
        ListenableFuture<V> in = delegate;
        if (in == null) {
            return;
        }
        if (in.isDone()) {
            setFuture(in);
            return;
        }
        try {
            setException(new TimeoutException("Timed out: " + in));
        } finally {
            // In finally so the delegate is cancelled even if setting the failure throws.
            in.cancel(true);
        }
    }

    @Override
    protected void afterDone() {
        ListenableFuture<V> in = delegate;
        if (isCancelled() && in != null) {
            in.cancel(wasCancelled());
        }
        Future<?> t = timer;
        if (t != null) {
            // The timer is cancelled without interrupting, since it only has to stop a pending
            // run.
            t.cancel(false);
        }
        delegate = null;
        timer = null;
    }
}
