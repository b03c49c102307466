/*
 * Factory that passes the current RemoteVideoCallback and Executor from its providers, with a
 * fixed message text, to AdUtils.Helpers.createTask and returns that call's result. Both providers
 * are queried again on every get call.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider5 implements Factory {
  public final Provider3<RemoteVideoCallback> scheduler;
  public final Provider3<Executor> executor;

  public ExecutorProvider5(
      MediaComponents module,
      Provider3<RemoteVideoCallback> scheduler,
      Provider3<Executor> executor) {
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public final Object get() {
    return AdUtils.Helpers.createTask(scheduler.get(), executor.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
