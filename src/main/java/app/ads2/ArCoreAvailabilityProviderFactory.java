/*
 * Provider that builds a new ArCoreAvailabilityProvider from a Context, a ScheduledExecutorService
 * and an Executor each time get is called. It reads all three providers fresh on every call.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ArCoreAvailabilityProviderFactory implements Provider2 {
  public final Provider3<Context> contextProvider;
  public final Provider3<ScheduledExecutorService> scheduledExecutor;
  public final Provider3<Executor> executor;

  public ArCoreAvailabilityProviderFactory(
      Provider3<Context> contextProvider,
      Provider3<ScheduledExecutorService> scheduledExecutor,
      Provider3<Executor> executor) {
    this.contextProvider = contextProvider;
    this.scheduledExecutor = scheduledExecutor;
    this.executor = executor;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    ScheduledExecutorService scheduledExecutorService = scheduledExecutor.get();
  // The local executor shadows the field of the same name, so the field has to be reached through
  // this.executor.
  Executor executor = this.executor.get();
    ArCoreAvailabilityProvider result =
        new ArCoreAvailabilityProvider(
            context, scheduledExecutorService, executor);
    return result;
  }

  /**
   * Static factory that matches the constructor: it stores the providers without calling them, so
   * nothing is built until get runs.
   */
  public static ArCoreAvailabilityProviderFactory create(
      Provider3<Context> contextProvider,
      Provider3<ScheduledExecutorService> scheduledExecutor,
      Provider3<Executor> executor) {
    ArCoreAvailabilityProviderFactory result =
        new ArCoreAvailabilityProviderFactory(contextProvider, scheduledExecutor, executor);
    return result;
  }
}
