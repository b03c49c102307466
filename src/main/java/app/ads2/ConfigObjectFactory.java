/*
 * Builds a Config on each get from the current values of its four providers.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigObjectFactory implements Factory {
    public final Provider3<Executor> executorProvider;
    public final Provider3<Cache> cacheProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<AdSize> adSizeProvider;

    public ConfigObjectFactory(Provider3<Executor> executorProvider, Provider3<Cache> cacheProvider, Provider3<Context> contextProvider, Provider3<AdSize> adSizeProvider) {
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.adSizeProvider = adSizeProvider;
    }

    @Override
    public final Object get() {
        // Each call makes a new Config and asks every provider again, in the order executor,
        // cache, context, ad size; this factory keeps no instance between calls.
        return new Config(this.executorProvider.get(), this.cacheProvider.get(), this.contextProvider.get(), this.adSizeProvider.get());
    }
}
