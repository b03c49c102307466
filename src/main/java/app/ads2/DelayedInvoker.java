package app.ads2;

/**
 * Dispatches update 3 to its {@link ActiveViewWatcher} when run.
 */
public final class DelayedInvoker implements Runnable {
  /**
   * The watcher is fixed at construction and stays referenced while the runnable is pending.
   */
  public final ActiveViewWatcher watcher;

  public DelayedInvoker(ActiveViewWatcher viewWatcher) {
    this.watcher = viewWatcher;
  }

  @Override
  public final void run() {
    this.watcher.dispatchUpdate(3);
  }
}
