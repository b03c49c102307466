/*
 * Factory that pairs the broadcaster from configProvider with the executor from executorProvider
 * through Strings.Helpers.createTask and casts the result to ExecutorBinding. Both providers are
 * read on each get call.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

public final class ConfigExecutorProvider implements Factory {
  public final Provider3<AdEventBroadcaster> configProvider;

  public final Provider3<Executor> executorProvider;

  public ConfigExecutorProvider(Provider3<AdEventBroadcaster> configProvider,
      Provider3<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return (ExecutorBinding) Strings.Helpers.createTask(configProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
