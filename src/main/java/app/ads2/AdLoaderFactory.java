/*
 * Holds seven providers and makes a new Lookups from them on each get(). Each get() reads every
 * provider once, in the order the constructor declares them, and passes the values straight to
 * Lookups. Nothing is cached here. Whether the same dependency instances are reused across calls
 * depends on each provider.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdLoaderFactory implements Factory {
  public final Provider<AdsInitializer> aclProvider;
  public final Provider<Context> contextProvider;
  public final Provider<AppSettingsResult> parserProvider;
  public final Provider<SdkVersion> playerFactoryProvider;
  public final Provider<FuturePool<AppConfig>> playerRequestFactoryProvider;
  public final Provider<Scheduler> searchDomainProvider;
  public final Provider<ScheduledExecutorService> timeoutExecutorProvider;

  public AdLoaderFactory(
      Provider<AdsInitializer> aclProvider,
      Provider<Context> contextProvider,
      Provider<AppSettingsResult> parserProvider,
      Provider<SdkVersion> playerFactoryProvider,
      Provider<FuturePool<AppConfig>> playerRequestFactoryProvider,
      Provider<Scheduler> searchDomainProvider,
      Provider<ScheduledExecutorService> timeoutExecutorProvider) {
    this.aclProvider = aclProvider;
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.playerRequestFactoryProvider = playerRequestFactoryProvider;
    this.searchDomainProvider = searchDomainProvider;
    this.timeoutExecutorProvider = timeoutExecutorProvider;
  }

  /**
   * Returns Object, so callers cast the result to Lookups. The argument order must match the
   * Lookups constructor, since several parameters could be confused with one another.
   */
  @Override
  public Object get() {
    return new Lookups(
        aclProvider.get(),
        contextProvider.get(),
        parserProvider.get(),
        playerFactoryProvider.get(),
        playerRequestFactoryProvider.get(),
        searchDomainProvider.get(),
        timeoutExecutorProvider.get());
  }

}
