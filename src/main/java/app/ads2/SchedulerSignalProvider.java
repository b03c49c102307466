package app.ads2;

/**
 * The signals that run on a scheduler with the signal settings; known only by what its factory
 * (SignalModuleFactory) builds it from, which it keeps. Nothing reads it yet.
 */
public final class SchedulerSignalProvider {
    public final Scheduler scheduler;
    public final SignalSettings settings;

    public SchedulerSignalProvider(Scheduler scheduler, SignalSettings settings) {
        this.scheduler = scheduler;
        this.settings = settings;
    }
}
