/*
 * Runnable that, when run, submits the deferred work's perform method to that work's own executor
 * instead of running it on the calling thread.
 */
package app.ads2;

public final class TaskRunner implements Runnable {
  public final DeferredWork target;

  public TaskRunner(DeferredWork deferredWork) {
    this.target = deferredWork;
  }

  @Override
  public final void run() {
    DeferredWork work = this.target;
    work.executor.execute(work::perform);
  }

}
