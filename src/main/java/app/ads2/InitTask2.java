/*
 * Decides once whether Clearcut reporting is on, using double-checked locking on a shared lock; a
 * null enabled field means nothing has been decided yet.
 */
package app.ads2;

public final class InitTask2 implements Runnable {

  public final ClearcutReporter owner;

  public InitTask2(ClearcutReporter owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // This is the fast path without the lock. The second check inside the lock handles another
    // thread that finished first.
    if (owner.enabled != null) {
      return;
    }
    synchronized (ClearcutReporter.initLock) {
      if (owner.enabled != null) {
        return;
      }

      boolean enabled = false;
      try {
        enabled = Flags.clearcutEnabled.readValue();
      } catch (IllegalStateException e) {
        // Stays disabled when the flag cannot be read.
      }

      if (enabled) {
        try {
          ClearcutReporter.clearcutLogger = new ClientKeys(
              ClearcutReporter.getAppContext(owner).clearcutLogger, "ADSHIELD",
              null);
        } catch (Throwable unused) {
          // If building the logger fails, reporting is turned off and the error is not propagated.
          enabled = false;
        }
      }

      owner.enabled = enabled;
      // The lock is opened only after enabled holds its decided value.
      ClearcutReporter.initLock.open();
    }
  }
}
