/*
 * Factory that builds a fresh TimeoutScheduler on every get from four providers: a
 * ShutdownHookSet, an Analytics request, a scheduled executor service and a plain executor.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundleProvider implements Factory {
    public final Provider3<ShutdownHookSet> loggerProvider;
    public final Provider3<Analytics> requestProvider;
    public final Provider3<ScheduledExecutorService> schedulerProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorBundleProvider(Provider3<ShutdownHookSet> logger, Provider3<Analytics> request, Provider3<ScheduledExecutorService> sche, Provider3<Executor> exec) {
        this.loggerProvider = logger;
        this.requestProvider = request;
        this.schedulerProvider = sche;
        this.executorProvider = exec;
    }

    @Override
    public final Object get() {
        // All four providers are read before construction, so if one throws, no TimeoutScheduler
        // is built.
        ShutdownHookSet logger = this.loggerProvider.get();
        Analytics request = this.requestProvider.get();
        ScheduledExecutorService scheduler = this.schedulerProvider.get();
        Executor executor = this.executorProvider.get();
        return new TimeoutScheduler(logger, request, scheduler, executor);
    }


}
