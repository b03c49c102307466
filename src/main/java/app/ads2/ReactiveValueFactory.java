/*
 * Builds a new ReactiveValue from the current config and cache on each get. Both providers are
 * queried on every call, so results share only what the providers return.
 */
package app.ads2;

public final class ReactiveValueFactory implements Factory {
    public final Provider<AppConfig> configProvider;
    public final Provider<AppServices.Cache> cacheProvider;

    public ReactiveValueFactory(Provider<AppConfig> configProvider, Provider<AppServices.Cache> cacheProvider) {
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        AppConfig config = configProvider.get();
        AppServices.Cache cache = cacheProvider.get();
        return new ReactiveValue(config, cache);
    }
}
