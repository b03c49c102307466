/*
 * Factory that builds a new KeyExtractor on each get() call from a scheduler, an executor and a
 * dispatcher provider.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskFactory3 implements Factory2 {

    public final Provider3<ScheduledExecutorService> executorProvider;
    public final Provider3<EventDispatcher7> dispatcherProvider;
    public final Provider3<Scheduler> schedulerProvider;

    public TaskFactory3(Provider3<Scheduler> schedulerProvider, Provider3<ScheduledExecutorService> executorProvider, Provider3<EventDispatcher7> dispatcherProvider) {
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Providers are read and passed in scheduler, executor, dispatcher order, and nothing is
        // cached between calls.
        return new KeyExtractor(schedulerProvider.get(), executorProvider.get(), dispatcherProvider.get());
    }
}
