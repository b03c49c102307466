/*
 * Builds a TimeoutScheduler2 from a scheduled executor and a cache, either through providers on
 * each get or directly through the static create. Both paths construct the scheduler the same way,
 * downcast the cache to Common.Cache and run the standard provider null check. A change to how the
 * scheduler is built must therefore be made in both places.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements ValueFactory {
    public final Provider3<ScheduledExecutorService> executorProvider;
    public final Provider3<AppServices.Cache> contextProvider;

    public ScheduledExecutorProvider(Provider3<ScheduledExecutorService> provider3, Provider3<AppServices.Cache> provider32) {
        this.executorProvider = provider3;
        this.contextProvider = provider32;
    }

    @Override
    public final Object get() {
        ScheduledExecutorService service = this.executorProvider.get();
        AppServices.Cache cache = this.contextProvider.get();
        // The cache must also be a Common.Cache; any other AppServices.Cache throws
        // ClassCastException.
        TimeoutScheduler2 scheduler = new TimeoutScheduler2(service, (Common.Cache) cache);
        AppServices.Logger2.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }

    public static TimeoutScheduler2 create(ScheduledExecutorService scheduledExecutorService, AppServices.Cache cache) {
        TimeoutScheduler2 scheduler = new TimeoutScheduler2(scheduledExecutorService, (Common.Cache) cache);
        AppServices.Logger2.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
