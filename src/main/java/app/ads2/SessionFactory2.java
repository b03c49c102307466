/*
 * Builds a new AdSession on each get call from four providers: a timed cache, a params holder, a
 * context and an ads config. Each call asks every provider again, so whether sessions share these
 * values depends on how the providers are scoped.
 */
package app.ads2;

import android.content.Context;

/** A factory which creates {@link AdSession} instances. */
public final class SessionFactory2 implements Factory {
    
  public final Provider3<TimedCache<CacheEntry>> cacheProvider;
  
  public final Provider3<ParamsHolder> configProvider;
  
  public final Provider3<Context> contextProvider;
  
  public final Provider3<AdsConfig> adsConfigProvider;
  
  /**
   * Arguments are stored as given, with no null checks, so a null provider fails only when get
   * runs.
   */
  public SessionFactory2(Provider3<TimedCache<CacheEntry>> provider,
      Provider3<ParamsHolder> mvRegistryProvider,
      Provider3<Context> contextProvider,
      Provider3<AdsConfig> provider2) {
    this.cacheProvider = provider;
    this.configProvider = mvRegistryProvider;
    this.contextProvider = contextProvider;
    this.adsConfigProvider = provider2;
  }
  
  @Override
  public final Object get() {
    // Get the dependencies from the providers.
    TimedCache<CacheEntry> cache = cacheProvider.get();
    ParamsHolder registry = configProvider.get();
    Context context = contextProvider.get();
    AdsConfig serviceInfo = adsConfigProvider.get();
    
    // Create a new AdSession instance and return it.
    AdSession session =
        new AdSession(cache, registry, context, serviceInfo);
    return session;
  }
  
}
