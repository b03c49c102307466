/*
 * Scheduled executor that reports task failures to its owning DatabaseWorkerBase through onError.
 * Submitted and scheduled tasks are wrapped in futures that catch their exceptions, so
 * afterExecute receives a null throwable for them. The override then reads the finished future to
 * recover the cause.
 */
package database.worker;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class ErrorReportingExecutor extends ScheduledThreadPoolExecutor {
    public final DatabaseWorkerBase owner;

    public ErrorReportingExecutor(DatabaseWorkerBase owner, int corePoolSize, ThreadFactory f) {
        super(corePoolSize, f);
        this.owner = owner;
    }

    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // This runs only when no throwable arrived directly and the runnable is a Future. A
        // periodic task that is still scheduled is not done, so it is skipped.
        if (t == null && r instanceof Future) {
            Future<?> future = (Future)r;

            try {
                if (future.isDone()) {
                    // On a done future, get returns without blocking and rethrows a task failure
                    // as ExecutionException, whose cause becomes t.
                    future.get();
                }
            } catch (CancellationException ignored) {
            } catch (ExecutionException e) {
                t = e.getCause();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so that code later on this thread can still see the
                // interruption.
                Thread.currentThread().interrupt();
            }
        }

        if (t != null) {
            this.owner.onError(t);
        }

    }
}
