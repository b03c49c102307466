package app.ads2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The scheduled pool of ThreadPools: its core threads run the delayed and timed tasks. */
public final class ScheduledThreadPool extends ScheduledThreadPoolExecutor {
    public ScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
