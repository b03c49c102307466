/*
 * Runs a list of ad load futures one after another by building a single future chain. Each step
 * waits for the previous one, sends any non-null AdStateHolder to the callback, then hands the
 * next task to a schedule call using the LoadDefaults timeout. A null or empty list reports
 * through NoFillNotifier, and the chain's final outcome goes to ChainedCallback.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ChainedLoader {
  public final Executor executor;
  public final ScheduledExecutorService scheduler;
  public final ListenableFuture<LoadTask> startTask;
  public volatile boolean running = true;

  public ChainedLoader(Executor executor,
                ScheduledExecutorService scheduler,
                ListenableFuture<LoadTask> startTask) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.startTask = startTask;
  }

  public final void post() {
    ThreadPools.backgroundPool.execute(new ResetFlagTask(this));
  }

  public final void loadAll(List<? extends ListenableFuture<? extends AdStateHolder>> tasks,
      Callback10<AdStateHolder> callback) {
    if (tasks == null || tasks.isEmpty()) {
      executor.execute(new NoFillNotifier(callback));
      return;
    }
    // The chain starts from a finished null future, so the first step sends nothing to onSuccess.
    ListenableFuture<?> chain = AppServices.Logger2.immediateFuture(null);
    for (ListenableFuture<? extends AdStateHolder> task : tasks) {
      ListenableFuture<?> temp = chain;
      // A failure in an earlier step goes to ErrorHandlerFunction, and the chain then carries on
      // from its result.
      ListenableFuture<?> catching = CatchingFuture.catching(temp, Throwable.class, new ErrorHandlerFunction(callback), executor);
      RpcCall f = value -> {
        if (value != null) {
          callback.onSuccess((AdStateHolder) value);
        }
        return AppServices.Logger2.schedule(task, LoadDefaults.timeout.get(), TimeUnit.MILLISECONDS, scheduler);
      };
      chain = TransformFuture.transformAsync(catching, f, executor);
    }
    AppServices.Logger2.addCallback(chain, new ChainedCallback(this, callback), executor);
  }

}
