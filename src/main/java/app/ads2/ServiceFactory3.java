/*
 * Each get creates a new ServiceClient from a context and task runner fetched from their providers
 * at that moment.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory3 implements Factory {
  public final Provider3<Context> contextProvider;

  public final Provider3<TaskRunner2> taskRunnerProvider;

  public ServiceFactory3(Provider3<Context> contextProvider2, Provider3<TaskRunner2> provider5) {
    this.contextProvider = contextProvider2;
    this.taskRunnerProvider = provider5;
  }

  @Override
  public Object get() {
    Context context = this.contextProvider.get();
    TaskRunner2 taskRunner = this.taskRunnerProvider.get();
    return new ServiceClient(context, taskRunner);
  }
}
