/*
 * Builds a ContextTaskRunner from a context, an executor and a config, each taken from its own
 * provider.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/** Creates instances of {@link ContextTaskRunner}. */
public final class ContextExecutorFactory implements Factory {
  public final Provider3<Context> contextProvider;
  public final Provider3<Executor> executorProvider;

  public final Provider3<ContextConfig> configProvider;

  public ContextExecutorFactory(Provider3<Context> contextProvider,
                        Provider3<Executor> executorProvider,
                        Provider3<ContextConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call reads all three providers again, in the order context, executor, config, and returns
   * a new runner.
   */
  @Override
  public final Object get() {
    return new ContextTaskRunner(
        contextProvider.get(),
        executorProvider.get(),
        configProvider.get());
  }
}
