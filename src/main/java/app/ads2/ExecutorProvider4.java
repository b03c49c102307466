/*
 * Supplies a task built by AdsModule.Helpers.createTask from the ExecutorBuilder and Executor
 * fetched on each get call. The not-null message used by the other providers in this package is
 * passed along with them.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider4 implements Factory {
  public final Provider3<ExecutorBuilder> builderProvider;

  public final Provider3<Executor> executorProvider;

  public ExecutorProvider4(Provider3<ExecutorBuilder> builderProvider,
      Provider3<Executor> executorProvider) {
    this.builderProvider = builderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return AdsModule.Helpers.createTask(builderProvider.get(), executorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
