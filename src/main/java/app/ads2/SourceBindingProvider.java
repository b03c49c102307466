/*
 * Creates an ExecutorBinding on each get call by passing the binding source and executor from
 * their providers to Bindings.Helpers.createTask, together with a message for a null result.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class SourceBindingProvider implements Factory {
  public final Provider3<ExecutorBindingSource> bindingSourceProvider;

  public final Provider3<Executor> executorProvider;

  public SourceBindingProvider(ResultCallback5 module, Provider3<ExecutorBindingSource> bindingSourceProvider, Provider3<Executor> executorProvider) {
    this.bindingSourceProvider = bindingSourceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return (ExecutorBinding) Bindings.Helpers.createTask(bindingSourceProvider.get(), executorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
