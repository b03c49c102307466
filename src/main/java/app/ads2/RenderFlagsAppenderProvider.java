package app.ads2;

import java.util.concurrent.Callable;

public final class RenderFlagsAppenderProvider implements AsyncProvider<RenderFlagsAppender> {
  public final Scheduler executorModule;
  public final ContextHolder contextHolder;

  public RenderFlagsAppenderProvider(Scheduler executorModule, ContextHolder contextHolder) {
    this.executorModule = executorModule;
    this.contextHolder = contextHolder;
  }

  @Override
  public final AsyncResult<RenderFlagsAppender> provide() {
    // The appender is constructed on the executor, not the calling thread. executorModule must be
    // a ListenableExecutorService or the cast fails.
    Callable callable = () -> new RenderFlagsAppender(contextHolder);
    return ((ListenableExecutorService) executorModule).submitCallable(callable);
  }
}
