/*
 * Creates a new ExecutorGy on every get, passing the injected executor and AdManager in that
 * order; the executor provider is read first.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorGyFactory implements Provider2 {
  public final Provider3<Executor> executorProvider;
  public final Provider3<AdManager> gyProvider;

  public ExecutorGyFactory(
      Provider3<Executor> executorProvider,
      Provider3<AdManager> gyProvider) {
    this.executorProvider = executorProvider;
    this.gyProvider = gyProvider;
  }

  @Override
  public final Object get() {
    return new ExecutorGy(
        executorProvider.get(),
        gyProvider.get());
  }
}
