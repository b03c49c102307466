/*
 * Produces an ExecutorBinding from a PendingSlotGate and an executor, resolving both providers
 * again on each get call.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

public final class ExecutorFactory4
   implements Factory <ExecutorBinding> {
  public final Provider3<PendingSlotGate> clientProvider;

  public final Provider3<Executor> executorProvider;

  public ExecutorFactory4(
      Provider3<PendingSlotGate> clientProvider, Provider3<Executor> executorProvider) {
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ExecutorBinding get() {
    // Strings.Helpers.createTask receives both values plus a message about null returns, and its
    // result is cast to ExecutorBinding.
    return (ExecutorBinding) Strings.Helpers.createTask(clientProvider.get(), executorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ExecutorFactory4 create(
      Provider3<PendingSlotGate> clientProvider, Provider3<Executor> executorProvider) {
    return new ExecutorFactory4(clientProvider, executorProvider);
  }
}
