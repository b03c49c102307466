/*
 * Factory that, on each get, takes a TaskSource and an Executor from its providers and passes them
 * with the non-null message to Helpers.createTask, returning the result cast to ExecutorBinding.
 */
package app.ads2;

import app.text.Helpers;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider2 implements Factory {
    public final Provider3<Executor> executorProvider;
    public final Provider3<TaskSource> firstProvider;

    public ExecutorBoundProvider2(Provider3<TaskSource> firstProvider, Provider3<Executor> executorProvider) {
        this.firstProvider = firstProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return (ExecutorBinding) Helpers.createTask((TaskSource) this.firstProvider.get(), this.executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
