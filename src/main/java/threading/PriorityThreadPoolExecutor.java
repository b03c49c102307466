/*
 * A fixed-size pool whose unbounded PriorityBlockingQueue orders waiting tasks by
 * PriorityFutureTask.compareTo. Core and maximum sizes are equal, so only tasks that wait while
 * every thread is busy get reordered.
 */
package threading;

import queue.RequestTask;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
    public PriorityThreadPoolExecutor(int poolSize, ThreadFactory threadFactory) {
        super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), threadFactory);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.AbstractExecutorService
    public Future<?> submit(Runnable runnable) {
        // Only RequestTask runnables may be submitted here; any other type throws
        // ClassCastException.
        PriorityFutureTask priorityFutureTask = new PriorityFutureTask((RequestTask) runnable);
        // This calls execute directly, so the queued element is the Comparable PriorityFutureTask.
        // A plain Runnable passed straight to execute is not Comparable, so the queue would throw
        // ClassCastException when it has to hold it.
        execute(priorityFutureTask);
        return priorityFutureTask;
    }
}
