/*
 * Creates a RenderFlagsAppender asynchronously by submitting its construction as a callable to the
 * scheduler. The scheduler must be a ListenableExecutorService, because it is cast without a
 * check.
 */
package app.ads2;

import java.util.concurrent.Callable;

/**
 * A new appender over the same RenderFlags is built for each provide call.
 */
public final class RenderFlagsAppenderProvider implements AsyncProvider<RenderFlagsAppender> {
  public final Scheduler executorModule;
  public final RenderFlags contextHolder;

  public RenderFlagsAppenderProvider(Scheduler executorModule, RenderFlags contextHolder) {
    this.executorModule = executorModule;
    this.contextHolder = contextHolder;
  }

  @Override
  public final ListenableFuture<RenderFlagsAppender> provide() {
    Callable callable = () -> new RenderFlagsAppender(contextHolder);
    return ((ListenableExecutorService) executorModule).submitCallable(callable);
  }
}
