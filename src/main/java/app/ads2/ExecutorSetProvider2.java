/*
 * Factory that returns the listener set TimeProvider.provideListeners builds from a TimedListener
 * and an Executor, both taken from providers on each get call. The set passes through checkNotNull
 * with the standard provides message before it is returned.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider2 implements Factory {

    public final Provider3<TimedListener> timedListenerProvider;

    public final Provider3<Executor> executorProvider;


    @Override
    public final Object get() {

        // provideListeners is called statically, so a new set comes from each get call.
        Set listeners = TimeProvider.provideListeners((TimedListener) timedListenerProvider.get(), executorProvider.get());

        AppServices.INSTANCE.checkNotNull(listeners,
                "Cannot return null from a non-@Nullable @Provides method");
        return (Set) listeners;
    }


    public ExecutorSetProvider2(
            TimeProvider timeProvider, Provider3<TimedListener> timedListenerProvider,
            Provider3<Executor> executorProvider) {
        this.timedListenerProvider = timedListenerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static shortcut for the constructor with the same three arguments.
     */
    public static ExecutorSetProvider2
    create(TimeProvider timeProvider, Provider3<TimedListener> timedListenerProvider,
           Provider3<Executor> executorProvider) {
        return new ExecutorSetProvider2(timeProvider, timedListenerProvider, executorProvider);
    }
}
