/*
 * Static pools created once at class load, each wrapped as a Scheduler by wrapExecutor except the
 * raw scheduled executor.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    /**
     * A SynchronousQueue holds no tasks, so a task that finds no idle thread starts a new one with
     * no upper bound; threads beyond the two core ones exit after 10 idle seconds.
     */
    public static final Scheduler defaultPool = wrapExecutor(new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("Default")));
    public static final Scheduler loaderPool;
    public static final Scheduler activeViewPool;
    public static final ScheduledExecutorService scheduledPool;
    public static final Scheduler backgroundPool;
    public static final Scheduler immediatePool;

    static {
        // Five threads share an unbounded queue, and the core timeout lets all of them exit after
        // 10 idle seconds.
        ThreadPoolExecutor lio = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("Loader"));
        lio.allowCoreThreadTimeOut(true);
        loaderPool = wrapExecutor(lio);
        // A single thread with a FIFO queue runs activeview tasks strictly one after another.
        lio = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("Activeview"));
        lio.allowCoreThreadTimeOut(true);
        activeViewPool = wrapExecutor(lio);
        scheduledPool = new ScheduledThreadPool(3, new NamedThreadFactory("Schedule"));
        backgroundPool = wrapExecutor(new BackgroundExecutor());
        immediatePool = wrapExecutor(ImmediateExecutor.INSTANCE);
    }

    public static Scheduler wrapExecutor(Executor executor) {
        return new ExecutorScheduler(executor, null);
    }

}
