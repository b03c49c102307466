/*
 * Provider that builds a new TimedCache on each get from an async provider and a cache listener,
 * passing the fixed value 10000L between them.
 */
package app.ads2;

import app.ads2.Pba;

public final class TimeoutProvider implements Pba {

  public final Provider3<AsyncProvider> handlerProvider;
  public final Provider3<AppServices.Cache> listenerProvider;

  public TimeoutProvider(
      Provider3<AsyncProvider> handlerProvider,
      Provider3<AppServices.Cache> listenerProvider) {
    this.handlerProvider = handlerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    AsyncProvider mainHandler = handlerProvider.get();
    AppServices.Cache listener = listenerProvider.get();
    TimedCache<?> timedCache = new TimedCache<>(mainHandler, 10000L, listener);
    // A newly built object cannot be null, so this check always passes; it keeps the never-null
    // provider contract.
    AppServices.logger.checkNotNull(timedCache,
        "Cannot return null from a non-@Nullable @Provides method");
    return timedCache;
  }
}
