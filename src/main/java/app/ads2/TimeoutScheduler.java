package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What an ad's timeouts are scheduled with: the shutdown hooks, the request's analytics, the
 * scheduled executor and the executor the callbacks run on (ExecutorBundleProvider builds it).
 */
public final class TimeoutScheduler {
    public final ShutdownHookSet listener;
    public final Analytics request;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public TimeoutScheduler(ShutdownHookSet listener, Analytics request,
            ScheduledExecutorService scheduler, Executor executor) {
        this.listener = listener;
        this.request = request;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
