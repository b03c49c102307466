/*
 * Supplies an ExecutorBinding made by Helpers.createTask from an event handler and an executor,
 * each taken from its provider on every get() call; create is a static shortcut for the
 * constructor.
 */
package app.ads2;

import app.text.Helpers;

import java.util.concurrent.Executor;

public final class ExecutorBindingFactory implements BindingFactory {
  public final Provider3<EventHandler3> eventHandlerProvider;

  public final Provider3<Executor> executorProvider;

  public ExecutorBindingFactory(
      Provider3<EventHandler3> eventHandlerProvider,
      Provider3<Executor> executorProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The result is cast to ExecutorBinding, so any other returned type fails with
    // ClassCastException.
    return (ExecutorBinding) Helpers.createTask(eventHandlerProvider.get(), executorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorBindingFactory create(Provider3<EventHandler3> eventHandlerProvider,
      Provider3<Executor> executorProvider) {
    return new ExecutorBindingFactory(eventHandlerProvider, executorProvider);
  }
}
