/*
 * Caches the future returned by a delegate AsyncProvider and hands that same future to callers
 * until its TimedResult expires, then asks the delegate again.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedCache<S extends Callback2<?>> implements AsyncProvider<S> {
  public final AsyncProvider<S> delegate;
  public final AtomicReference<TimedResult<S>> cacheRef = new AtomicReference<>();
  public final long durationMillis;
  public final Services.Cache clock;

  public TimedCache(AsyncProvider<S> delegate,
      long durationMillis,
      Services.Cache clock) {
    this.delegate = delegate;
    this.durationMillis = durationMillis;
    this.clock = clock;
  }

  // Reuses the cached future until its expiry time has passed.
  @Override
  public final ListenableFuture<S> provide() {
    TimedResult<S> cached = cacheRef.get();
    // Expiry is read from the cached entry's own time source, not from this.clock. An entry whose
    // expiresAt equals now is still reused, and a failed future is reused as well.
    if (cached == null || cached.expiresAt < ((Services.DefaultCache) cached.timeSource).now()) {
      cached = new TimedResult<>(delegate.provide(), durationMillis, (AppServices.Cache) clock);
      cacheRef.set(cached);
    }
    return cached.source;
  }
}
