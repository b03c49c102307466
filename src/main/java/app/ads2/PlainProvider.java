/*
 * Factory that returns the shared background Scheduler from ThreadPools, after a not-null check
 * that uses the provides-method message.
 */
package app.ads2;

public final class PlainProvider implements Factory {
    public PlainProvider() {
    }

    @Override
    public final Object get() {
        Scheduler scheduler = ThreadPools.backgroundPool;
        AppServices.logger.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return (Scheduler) scheduler;
    }
}
