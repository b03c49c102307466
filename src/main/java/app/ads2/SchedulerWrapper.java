package app.ads2;

/**
 * Known only by what its factory (SchedulerWrapperFactory) builds it from, a scheduler, which it
 * keeps. Nothing reads it yet.
 */
public final class SchedulerWrapper {
    public final Scheduler scheduler;

    public SchedulerWrapper(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
