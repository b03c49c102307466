package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements Factory {
  public final Provider<? extends Event> sourceProvider;
  public final Provider<Executor> executorProvider;

  public ExecutorBoundFactory(final Provider<? extends Event> sourceProviderParam,
      final Provider<Executor> executorProviderParam) {
    this.sourceProvider = sourceProviderParam;
    this.executorProvider = executorProviderParam;
  }

  /**
   * Each call makes a new binding that pairs the current source with the current Executor.
   * Nothing is cached here.
   */
  @Override
  public Object get() {
    ExecutorBinding<Event> instance = new ExecutorBinding<Event>(sourceProvider.get(), executorProvider.get());
    AdsUtil.NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
