/*
 * Provider that builds a scheduled executor from the supplied thread factory and checks that it is
 * non-null before returning it.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory implements Provider2
{
  public final Provider3<ThreadFactory> threadFactoryProvider;

  public ScheduledExecutorFactory(Provider3<ThreadFactory> threadFactoryProvider) 
  {
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public final Object get()
  {
    ThreadFactory threadFactory = this.threadFactoryProvider.get();
    // Each get() call creates a new executor; the arguments 1 and 2 are passed through to
    // ScheduledExecutors unchanged.
    ScheduledExecutorService scheduledExecutorService = ScheduledExecutors.INSTANCE.createScheduledExecutor(1, threadFactory, 2);
    Services.Logger2.checkNotNull(scheduledExecutorService, "Cannot return null from a non-@Nullable @Provides method");
    return scheduledExecutorService;
  }
}
