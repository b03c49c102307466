/*
 * Runnable that refreshes a TimeoutScheduler2 through a weak reference, so a queued run does not
 * keep the listener reachable.
 */
package app.ads2;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
  public final WeakReference<TimeoutScheduler2> listenerRef;

  public WeakRunnable(TimeoutScheduler2 listener, UtilityHolder3 scheduler) {
    listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void run() {
    // Null once the listener has been garbage collected; the run then does nothing.
    TimeoutScheduler2 listener = listenerRef.get();
    if (listener != null) {
      listener.refresh();
    }
  }
}
