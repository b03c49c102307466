package app.ads2;

import java.util.concurrent.Executor;

public final class ServiceProvider implements InstanceFactory {
  public final Provider3<AdEventListener> configProvider;
  public final Provider3<Executor> executorProvider;

  public ServiceProvider(
      Provider3<AdEventListener> configProvider, Provider3<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return (ListenerExecutorPair)
        Checks.Providers.createListenerPair(
            configProvider.get(),
            executorProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
