package app.ads2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Class wrapping scheduling of delayed tasks.
 */

public final class DelayedTaskScheduler implements MuteCallback {
    public final ScheduledExecutorService executor;
    public final AppServices.Cache clock;

    public ScheduledFuture<?> future;
    public Runnable task;
    public long scheduledAt = -1;
    public long remainingDelay = -1;
    public boolean paused;

    public DelayedTaskScheduler(ScheduledExecutorService executor, AppServices.Cache clock) {
        this.task = null;
        this.paused = false;
        this.executor = executor;
        this.clock = clock;
        AppRuntime.ServiceLocator.instance.jsonParser.register(this);
    }

    public synchronized void schedule(int delay, Runnable runnable) {
        this.task = runnable;
        scheduledAt = ((AppServices.Clock) this.clock).now() + delay;
        future = executor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Cancels the pending task, if any, and records the time that was left until it would have run.
     */
    public synchronized void cancelTimer() {
        if (!paused) {
            if (future != null && !future.isDone()) {
                future.cancel(true);
                remainingDelay = scheduledAt - ((AppServices.Clock) clock).now();
            } else {
                remainingDelay = -1;
            }
            paused = true;
        }
    }

    /**
     * Resume the timer if we cancelled it.
     * <p>
     * Will do nothing if not cancelled before.
     */
    public synchronized void resumeTimer() {
        if (paused) {
            if (remainingDelay > 0 && future != null && future.isCancelled()) {
                future = executor.schedule(task, remainingDelay, TimeUnit.MILLISECONDS);
            }
            paused = false;
        }
    }

    @Override
    public void onMuteChanged(boolean mute) {
        if (mute) {
            resumeTimer();
        } else {
            cancelTimer();
        }
    }
}
