/*
 * Provides an ExecutorBinding that pairs an AdEventRecorder with an Executor. Both are fetched
 * from their providers on each get call, so this factory keeps no instance of its own.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

public final class AsyncResultProvider implements Factory {
    public final Provider<AdEventRecorder> recorderProvider;
    public final Provider<Executor> executorProvider;

    public AsyncResultProvider(Provider<AdEventRecorder> recorderProvider, Provider<Executor> executorProvider) {
        this.recorderProvider = recorderProvider;
        this.executorProvider = executorProvider;
    }

    public static AsyncResultProvider create(Provider<AdEventRecorder> recorderProvider, Provider<Executor> executorProvider) {
        return new AsyncResultProvider(recorderProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // The recorder and executor are handed to Strings.Helpers.createTask together with the
        // standard message for a null result from a non-nullable provider method, and the result
        // is cast to ExecutorBinding.
        return (ExecutorBinding) Strings.Helpers.createTask((AdEventRecorder) recorderProvider.get(), executorProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
