/*
 * Object provider that, on each get, fetches a service and an executor and binds them through
 * Strings.Helpers.createTask, casting the result to ExecutorBinding.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class ClientProvider implements ObjectProvider {
  public final Provider3<ClientService> serviceProvider;
  public final Provider3<Executor> executorProvider;

  public ClientProvider(Provider3<ClientService> serviceProvider, Provider3<Executor> executorProvider) {
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    // The third argument is a fixed message string passed along to createTask.
    return (ExecutorBinding) Strings.Helpers.createTask(serviceProvider.get(), executorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
