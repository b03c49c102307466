/*
 * Builds an HttpErrorFetcher from five injected providers, pulling a fresh value from each one
 * whenever get is called rather than keeping one instance.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory5
   implements Factory <HttpErrorFetcher> {
  public final Provider3<ParamsHolder> pageProvider;

  public final Provider3<ContentFetcher> cacheProvider;

  public final Provider3<Scheduler> bundleProvider;

  public final Provider3<ScheduledExecutorService> schedulerProvider;

  public final Provider3<ConfigHolder> configProvider;

  /**
   * Providers are stored, not called, so construction does no work and get may be invoked
   * repeatedly.
   */
  public ProviderFactory5(
      Provider3<ParamsHolder> pageProvider,
      Provider3<ContentFetcher> cacheProvider,
      Provider3<Scheduler> bundleProvider,
      Provider3<ScheduledExecutorService> schedulerProvider,
      Provider3<ConfigHolder> configProvider) {
    this.pageProvider = pageProvider;
    this.cacheProvider = cacheProvider;
    this.bundleProvider = bundleProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HttpErrorFetcher get() {
    // Values are fetched in the constructor's parameter order and passed by position, so
    // HttpErrorFetcher's arguments must come in this order: params holder, content fetcher,
    // scheduler, scheduled executor, config.
    ParamsHolder page = pageProvider.get();
    ContentFetcher cache = cacheProvider.get();
    Scheduler bundle = bundleProvider.get();
    ScheduledExecutorService scheduler = schedulerProvider.get();
    ConfigHolder config = configProvider.get();
    HttpErrorFetcher result = new HttpErrorFetcher(page, cache, bundle, scheduler, config);
    return result;
  }

  /**
   * Static factory equal to the constructor; callers pass the five providers in the same order.
   */
  public static ProviderFactory5 create(
      Provider3<ParamsHolder> pageProvider,
      Provider3<ContentFetcher> cacheProvider,
      Provider3<Scheduler> bundleProvider,
      Provider3<ScheduledExecutorService> schedulerProvider,
      Provider3<ConfigHolder> configProvider) {
    return new ProviderFactory5( pageProvider,  cacheProvider,  bundleProvider,  schedulerProvider,  configProvider);
  }
}
