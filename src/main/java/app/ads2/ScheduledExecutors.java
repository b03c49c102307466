package app.ads2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the SDK's scheduled executors: a pool of coreSize threads from threadFactory, which callers
 * can't reconfigure. The priority class that callers pass doesn't change the pool.
 */
public final class ScheduledExecutors {
    public static final ScheduledExecutors INSTANCE = new ScheduledExecutors();

    public ScheduledExecutorService createScheduledExecutor(int coreSize, ThreadFactory threadFactory, int priority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(coreSize, threadFactory));
    }
}
