/*
 * Factory whose get call fetches a bundle source, a Context, a string and a task executor from its
 * four providers and returns a new BundleService built from them in that order.
 */
package app.ads2;

import android.content.Context;

public final class BundleServiceFactory implements Factory {
  public final Provider3<BundleSource> bundleSourceProvider;
  public final Provider3<Context> contextProvider;
  public final Provider3<String> stringProvider;
  public final Provider3<TaskExecutor> taskExecutorProvider;

  public BundleServiceFactory(Provider3<BundleSource> bundleSourceProvider, Provider3<Context> contextProvider, Provider3<String> stringProvider, Provider3<TaskExecutor> taskExecutorProvider) {
    this.bundleSourceProvider = bundleSourceProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public final Object get() {
    BundleSource bundleSource = bundleSourceProvider.get();
    Context context = contextProvider.get();
    String string = stringProvider.get();
    TaskExecutor taskExecutor = taskExecutorProvider.get();
    // Each call constructs a separate BundleService; whether its inputs are shared depends on what
    // the providers return.
    return new BundleService(bundleSource, context, string, taskExecutor);
  }
}
