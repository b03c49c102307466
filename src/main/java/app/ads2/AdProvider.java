/*
 * Supplies an ExecutorBinding that pairs the injected AppStateListener with
 * ThreadPools.immediatePool, building a new binding on every get call and null-checking it before
 * returning it.
 */
package app.ads2;

import Services.Logger2;

public final class AdProvider implements Factory {
    public final Provider3<AppStateListener> listenerProvider;

    public AdProvider(EmptyHolder9 emptyHolder9, Provider3<AppStateListener> provider3) {
        this.listenerProvider = provider3;
    }

    @Override
    public final Object get() {
        ExecutorBinding<AppStateListener> binding = new ExecutorBinding<>(this.listenerProvider.get(), ThreadPools.immediatePool);
        Logger2.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
