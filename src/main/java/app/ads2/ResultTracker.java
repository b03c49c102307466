/*
 * Pairs a Completer with an atomic counter. The constructor attaches ExceptionTask to the result
 * on the immediate pool, and fail completes the result with a plain Exception. getCount reads the
 * counter.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks the result of an operation.
 */
@Deprecated
public class ResultTracker<T> {
  public final Completer<T> result = new Completer<>();
  public final AtomicInteger counter = new AtomicInteger(0);

  @Deprecated
  public final void fail() {
    Completer.checkSet(result.future.setException(new Exception()));
  }

  public ResultTracker() {
    AppServices.Logger2.addCallback(result, new ExceptionTask(this), ThreadPools.immediatePool);
  }

  @Deprecated
  public final int getCount() {
    return counter.get();
  }
}
