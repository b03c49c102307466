/*
 * Factory whose get builds an ExecutorBinding that pairs a reset callback with the immediate pool.
 */
package app.ads2;

public final class ObservableProvider implements Factory {
    public final Provider3<TimeoutScheduler2> schedulerProvider;

    public ObservableProvider(SaveAdUrlModule4 saveAdUrlModule4, Provider3<TimeoutScheduler2> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // The scheduler is fetched once per get call, and the callback resets that same instance
        // whenever it is invoked.
        TimeoutScheduler2 scheduler = schedulerProvider.get();
        ExecutorBinding binding = new ExecutorBinding<>((ResetCallback) () -> scheduler.resetTimer(), ThreadPools.immediatePool);
        AppServices.helper.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
