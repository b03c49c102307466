/*
 * Closes the owning AdViewImpl with reason code 5 when run.
 */
package app.ads2;

public final class SchedulerRunnable implements Runnable {
  public final AdViewImpl owner;

  public SchedulerRunnable(AdViewImpl owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    AdViewImpl impl = this.owner;
    int reason = 5;
    impl.closeWithReason(reason);
  }
}
