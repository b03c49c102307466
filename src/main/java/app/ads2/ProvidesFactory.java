/*
 * Provides a TimedCache built from a resolver and a cache. On each get call the expiry is read
 * again from the device info caching flag, so a changed flag affects only caches built after the
 * change.
 */
package app.ads2;

public final class ProvidesFactory implements Factory {
    public final Provider3<Services.Cache> contextProvider;
    public final Provider3<ViewIntentResolver> moduleProvider;

    public ProvidesFactory(Provider3<ViewIntentResolver> resolverProvider, Provider3<Services.Cache> cacheProvider) {
        this.moduleProvider = resolverProvider;
        this.contextProvider = cacheProvider;
    }

    @Override
    public Object get() {
        ViewIntentResolver resolver = this.moduleProvider.get();
        Services.Cache cache = this.contextProvider.get();
        TimedCache component = new TimedCache<>(resolver, DeviceInfoFlags.deviceInfoCachingExpiry.get().longValue(), cache);
        // A null result fails here with the given message rather than reaching the caller.
        Services.Logger2.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
