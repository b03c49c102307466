/*
 * Factory that passes the current TaskTimingListener and Executor from its providers, plus a fixed
 * message text, to AdUtils.Helpers.createTask and returns that call's result. Both providers are
 * queried again on every get call.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class CallbackProvider implements Factory {
  public final Provider3<TaskTimingListener> callbackSource;
  public final Provider3<Executor> executor;

  public CallbackProvider(
      Provider3<TaskTimingListener> callbackSource, Provider3<Executor> executor) {
    this.callbackSource = callbackSource;
    this.executor = executor;
  }

  @Override
  public final Object get() {
    return AdUtils.Helpers.createTask(callbackSource.get(), executor.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
