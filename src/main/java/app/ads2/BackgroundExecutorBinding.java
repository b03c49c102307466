package app.ads2;

/**
 * The components' binding of the SDK's background executor, ThreadPools.defaultPool, which
 * SchedulerProvider provides: instance() is that provider, executor() the executor.
 */
public final class BackgroundExecutorBinding {
    private BackgroundExecutorBinding() {
    }

    public static SchedulerProvider instance() {
        return SchedulerProvider.getInstance();
    }

    public static AsyncExecutor executor() {
        return (AsyncExecutor) SchedulerProvider.provideScheduler();
    }
}
