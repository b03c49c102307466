/*
 * Provides the default thread pool as a Scheduler after a non-null check; getInstance returns a
 * shared factory from SingletonHolder2, and get delegates to provideScheduler.
 */
package app.ads2;

public final class SchedulerProvider implements Factory {
    public static SchedulerProvider getInstance() {
        return SingletonHolder2.instance;
    }

    public static Scheduler provideScheduler() {
        Scheduler scheduler = ThreadPools.defaultPool;
        AppServices.Logger2.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }

    @Override
    public final Object get() {
        return provideScheduler();
    }
}
