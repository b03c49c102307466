/*
 * Factory that builds an executor binding from a recorder and an executor, calling both providers
 * on each get.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

public final class ExecutorBindingProvider implements Factory {
    public final Provider3<AdEventRecorder> recorderProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorBindingProvider(Provider3<AdEventRecorder> recorderProvider, Provider3<Executor> executorProvider) {
        this.recorderProvider = recorderProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorBindingProvider create(Provider3<AdEventRecorder> recorderProvider, Provider3<Executor> executorProvider) {
        return new ExecutorBindingProvider(recorderProvider, executorProvider);
    }

    @Override public final Object get() {
        // createTask receives the recorder, the executor and the message for its null check; its
        // result is cast to ExecutorBinding before being returned as Object.
        return (ExecutorBinding) Strings.Helpers.createTask(recorderProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
