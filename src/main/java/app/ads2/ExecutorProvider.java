/*
 * Factory that builds a new UrlOpener on every get call, taking the current value from both the
 * executor provider and the cache provider at that moment.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory<UrlOpener> {
  public final Provider3<Executor> executorProvider;
  public final Provider3<Cache> dispatcherProvider;

  public ExecutorProvider(Provider3<Executor> executor, Provider3<Cache> dispatcher) {
    this.executorProvider = executor;
    this.dispatcherProvider = dispatcher;
  }

  @Override
  public final UrlOpener get() {
    return new UrlOpener(executorProvider.get(), dispatcherProvider.get());
  }
}
