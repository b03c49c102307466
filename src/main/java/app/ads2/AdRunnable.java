/*
 * Runnable that, when run, hands one AppEventData captured at construction to the listener reached
 * through its owner.
 */
package app.ads2;

public final class AdRunnable implements Runnable {
  public final NativeAdListener2 owner;
  public final AppEventData event;

  public AdRunnable(NativeAdListener2 owner, AppEventData event) {
    this.owner = owner;
    this.event = event;
  }

  @Override
  public void run() {
    // The owner.owner.adHolder.listener chain is read when run executes, not when the runnable is
    // built.
    owner.owner.adHolder.listener.dispatch(event);
  }
}
