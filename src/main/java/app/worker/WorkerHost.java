package app.worker;

import java.util.concurrent.ScheduledFuture;

/**
 * The database client's run loop: every piece of its state is touched only by the tasks it runs,
 * one at a time, in order.
 */
public interface WorkerHost {
    void scheduleNow(Runnable task);

    ScheduledFuture<?> schedule(Runnable task, long delayMillis);
}
