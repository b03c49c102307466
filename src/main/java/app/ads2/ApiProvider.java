/*
 * Factory that, on each get, reads an AdEventListener and an Executor from its two providers and
 * passes both to AdsModule.Helpers.createTask, casting the result to ExecutorBinding.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ApiProvider implements Factory {
    public final Provider3<AdEventListener> ctProvider;
    public final Provider3<Executor> executorProvider;

    public ApiProvider(Provider3<AdEventListener> provider3, Provider3<Executor> provider32) {
        this.ctProvider = provider3;
        this.executorProvider = provider32;
    }

    public static ApiProvider create(Provider3<AdEventListener> provider3, Provider3<Executor> provider32) {
        return new ApiProvider(provider3, provider32);
    }

    @Override
    public final Object get() {
        // Neither provider is read until get runs, and each call reads both again, so this factory
        // caches nothing between calls.
        return (ExecutorBinding) AdsModule.Helpers.createTask(this.ctProvider.get(), this.executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
