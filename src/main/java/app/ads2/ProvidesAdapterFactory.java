/*
 * Provides an ExecutorBinding by passing a binding source and an executor to
 * AdsModule.Helpers.createTask.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ProvidesAdapterFactory implements Factory {
    public final Provider3<BindingSource> sourceProvider;
    public final Provider3<Executor> executorProvider;

    public ProvidesAdapterFactory(Provider3<BindingSource> sourceProvider,
                                   Provider3<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static ProvidesAdapterFactory create(Provider3<BindingSource> sourceProvider,
                                                 Provider3<Executor> executorProvider) {
        return new ProvidesAdapterFactory(sourceProvider, executorProvider);
    }

    /**
     * Both providers are read again on every call, so each get builds a new task from their
     * current values.
     */
    @Override
    public final Object get() {
        // The message string goes to createTask along with the source and the executor, and the
        // result is cast to ExecutorBinding.
        return (ExecutorBinding) AdsModule.Helpers.createTask(
            sourceProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
