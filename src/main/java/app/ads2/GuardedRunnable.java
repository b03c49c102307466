/*
 * Runnable that lets only one owner.collect run at a time per SignalFactory; overlapping calls
 * return at once instead of waiting.
 */
package app.ads2;

public final class GuardedRunnable implements Runnable {
  public final SignalFactory owner;

  public GuardedRunnable(SignalFactory owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    synchronized (owner.lock) {
      // Skip when a collection is already in progress.
      if (owner.running) {
        return;
      }
      // Checking and setting running in one locked block keeps two threads from both passing;
      // collect runs outside the lock.
      owner.running = true;
    }
    try {
      owner.collect();
    } catch (Exception e) {
      owner.logger.logError(2023, -1L, e);
    }
    // Reached after a normal return or a caught Exception, so a later run can collect again.
    synchronized (owner.lock) {
      owner.running = false;
    }
  }
}
