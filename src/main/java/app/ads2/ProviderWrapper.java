/*
 * Provider that takes the current AdCacheRegistry from its source on each get and returns it
 * wrapped in a new StoreWrapper.
 */
package app.ads2;

public final class ProviderWrapper implements Pba {
    public final Provider3<AdCacheRegistry> registryProvider;

    public ProviderWrapper(Provider3<AdCacheRegistry> registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        AdCacheRegistry cacheRegistry = this.registryProvider.get();
        return new StoreWrapper(cacheRegistry);
    }
}
