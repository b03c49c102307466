/*
 * Factory whose get call reads a ParamsHolder, an Executor and an AdLoaderFactory3 from its
 * providers and returns a new Logger4 built from them in that order.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class Logger4Factory implements Factory {
  public final Provider3<ParamsHolder> configProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<AdLoaderFactory3> adLoaderFactoryProvider;

  public Logger4Factory(Provider3<ParamsHolder> configProvider, Provider3<Executor> executorProvider, Provider3<AdLoaderFactory3> adLoaderFactoryProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.adLoaderFactoryProvider = adLoaderFactoryProvider;
  }

  @Override
  public final Object get() {
    ParamsHolder params = configProvider.get();
    Executor executor = executorProvider.get();
    AdLoaderFactory3 adLoaderFactory = adLoaderFactoryProvider.get();
    // No caching takes place, so each call constructs a separate Logger4.
    return new Logger4(params, executor, adLoaderFactory);
  }
}
