/*
 * Creates a new EventLogger2 on each get, wrapping the cache its provider returns at that moment.
 */
package app.ads2;

public final class EventLoggerFactory implements Factory {
    public final Provider<AppServices.Cache> cacheProvider;

    public EventLoggerFactory(Provider<AppServices.Cache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        AppServices.Cache cache = cacheProvider.get();
        return new EventLogger2(cache);
    }
}
