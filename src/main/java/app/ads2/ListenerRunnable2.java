/*
 * Runnable that calls execute on the target's worker each time it runs, reading the worker field
 * at that moment rather than at construction.
 */
package app.ads2;

public final class ListenerRunnable2 implements Runnable {

  public final RunnableOwner target;

  public ListenerRunnable2(RunnableOwner target) {
    this.target = target;
  }

  @Override
  public final void run() {
    this.target.worker.execute();
  }
}
