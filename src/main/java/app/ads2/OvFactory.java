/*
 * Factory that combines a provided LifecycleStarter and Executor into an ExecutorBinding.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.text.Helpers;

public final class OvFactory implements Factory {
  public final Provider3<LifecycleStarter> mtProvider;
  public final Provider3<Executor> executorProvider;

  @Override
  public final Object get() {
    Object starter = mtProvider.get();
    Executor contextHolder = executorProvider.get();
    // Helpers.createTask receives the starter, the executor and the same null-check message the
    // other factories use. Its result is cast to ExecutorBinding.
    return (ExecutorBinding) Helpers.createTask((LifecycleStarter) starter, contextHolder, "Cannot return null from a non-@Nullable @Provides method");
  }

  public OvFactory(Provider3<LifecycleStarter> provider, Provider3<Executor> provider2) {
    this.mtProvider = provider;
    this.executorProvider = provider2;
  }
}
