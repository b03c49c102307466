/*
 * Pairs an AdEventRecorder with an executor into an ExecutorBinding on each get(), drawing both
 * from injected providers. create() is a static factory that only calls the constructor.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Provider2 {

    public final Provider3<AdEventRecorder> provider;
    public final Provider3<Executor> executorProvider;

    public ExecutorBoundProvider(Provider3<AdEventRecorder> inputProvider, Provider3<Executor> inputExecutorProvider) {
        this.provider = inputProvider;
        this.executorProvider = inputExecutorProvider;
    }

    public static ExecutorBoundProvider create(Provider3<AdEventRecorder> inputProvider, Provider3<Executor> inputExecutorProvider) {
        return new ExecutorBoundProvider(inputProvider, inputExecutorProvider);
    }

    @Override
    public final Object get() {
        AdEventRecorder lifeCycleHandler = this.provider.get();
        // The helper receives the same not-null message the other providers use, and its result
        // must be an ExecutorBinding or the cast fails.
        return (ExecutorBinding) Strings.Helpers.createTask(lifeCycleHandler, this.executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
