package app.ads2;

import app.text.Helpers;

import java.util.concurrent.Executor;

/**
   * A factory that provides an {@link ExecutorBinding} built from an {@link AdEventListener} and
   * an {@link Executor}.
   */
public final class ExecutorBoundProvider4 implements Factory {

  public final Provider3<AdEventListener> contextProvider;
  public final Provider3<Executor> executorProvider;

  public ExecutorBoundProvider4(
      Provider3<AdEventListener> taskProvider, Provider3<Executor> executorProvider) {
    this.contextProvider = taskProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every get() call, the listener before the executor.
    AdEventListener task = contextProvider.get();
    return (ExecutorBinding) Helpers.createTask(
        task, executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
