package app.ads2;

import java.util.concurrent.Future;

/**
 * Cancels the given future once the task's own result has been cancelled.
 */
public final class CancelFutureRunnable implements Runnable {
  public final Adapter task;
  public final Future future;

  public CancelFutureRunnable(Adapter task, Future future) {
    this.task = task;
    this.future = future;
  }

  @Override
  public void run() {
    // Does nothing unless the task's result was cancelled; the future may then be interrupted.
    if (task.result.isCancelled()) {
      future.cancel(true);
    }
  }
}
