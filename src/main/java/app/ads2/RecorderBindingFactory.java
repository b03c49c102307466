/*
 * Each get asks moduleProvider for a recorder and executorProvider for an executor, then pairs
 * them into an ExecutorBinding through Helpers.tasks.createTask, along with an error message about
 * a null result.
 */
package app.ads2;

import app.text.Helpers;

import java.util.concurrent.Executor;

public final class RecorderBindingFactory implements Factory {
    public final Provider3<AdEventRecorder> moduleProvider;
    public final Provider3<Executor> executorProvider;

    public RecorderBindingFactory(Provider3<AdEventRecorder> moduleProvider, Provider3<Executor> executorProvider) {
        this.moduleProvider = moduleProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return (ExecutorBinding) Helpers.tasks.createTask(this.moduleProvider.get(), this.executorProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
