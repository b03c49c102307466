package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V>
{
  /**
   * Pairs the runnable with the executor that is to run it.
   */
  void addListener(Runnable paramRunnable, Executor paramExecutor);

  /** The key of a step of a future chain (ResultData), under which its listeners hear of it. */
  interface Tag {
  }
}
