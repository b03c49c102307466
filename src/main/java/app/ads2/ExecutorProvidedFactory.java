/*
 * On each get() pairs a TrackingInfo with an Executor, each drawn fresh from its provider, by
 * handing both to Strings.Helpers.createTask.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.text.Strings;

/** Provides an {@link ExecutorBinding} of the tracking module and executor. */
public final class ExecutorProvidedFactory implements Factory {

    public final Provider3<TrackingInfo> moduleProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorProvidedFactory(
            Provider3<TrackingInfo> moduleProvider,
            Provider3<Executor> executorProvider) {

        this.moduleProvider = moduleProvider;
        this.executorProvider = executorProvider;

    }

    @Override
    public final Object get() {

        TrackingInfo module = moduleProvider.get();
        Executor executor = executorProvider.get();

        // The message string goes to the helper with both values; the cast throws
        // ClassCastException if the helper returns anything other than an ExecutorBinding.
        return (ExecutorBinding) Strings.Helpers.createTask(module, executor, "Cannot return null from a non-@Nullable @Provides method");

    }

}
