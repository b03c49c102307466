/*
 * Pairs a listenable future with the ScheduledFuture that drives it, so the pair can be used as a
 * ScheduledFuture. Delay and ordering come from the schedule, and results come from the delegate.
 */
package app.ads2;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A {@link ListenableFuture} implementation that also implements {@link ScheduledFuture}.
 */
public final class ScheduledListenableFuture<V> extends ForwardingFuture3<V> implements ListenableFuture<V>, ScheduledFuture<V> {

    public final ScheduledFuture<?> scheduledFuture;

    public ScheduledListenableFuture(ListenableFuture<V> delegate, ScheduledFuture<?> scheduledFuture) {
        super(delegate);
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // The remaining delay is that of the schedule, not of the delegate.
        return scheduledFuture.getDelay(unit);
    }

    @Override
    public final int compareTo(Delayed other) {
        return scheduledFuture.compareTo(other);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The delegate is cancelled first; the schedule is cancelled only if that worked, so a
        // future that already finished keeps its schedule.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
