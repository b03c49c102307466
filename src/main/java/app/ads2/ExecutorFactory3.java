/*
 * Creates executors, each wrapped by an Executors.unconfigurable method so holders cannot cast
 * back to resize or reconfigure the pool. The cached and scheduled executors come straight from
 * Executors. The single-thread executor goes through newTimeoutExecutor with a pool size of 1.
 */
package app.ads2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory3 {

    public ExecutorFactory3(final ExecutorConfig executorConfig) {
        super();
    }

    public final ExecutorService newCachedExecutor(final int n) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }

    public final ExecutorService newSingleThreadExecutor(final int n) {
        return this.newTimeoutExecutor(1, Executors.defaultThreadFactory(), n);
    }

    public final ScheduledExecutorService newScheduledExecutor(final int n, final ThreadFactory threadFactory, final int n2) {
        // The scheduled pool has one core thread made by the given thread factory.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }

    public final ExecutorService newTimeoutExecutor(final int n, final ThreadFactory threadFactory, final int n2) {
        // Core and maximum size are both n on an unbounded queue, so the pool never grows past n
        // and extra tasks wait in the queue.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(n, n, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // Lets even core threads exit after 60 seconds idle, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
