/*
 * Listener set that broadcasts start and finish events. It wraps each callback in an Update and
 * passes it to the inherited notify.
 */
package app.ads2;

import java.util.Set;

public final class PuNotifier extends ListenerSet<Listener2> {
  
  public PuNotifier(Set<ExecutorBinding<Listener2>> listeners) {
    super(listeners);
  }
  
  public void notifyStart() {
    notify(new Update<Listener2>() {
      public void update(Listener2 listener) {
        listener.onStart();
      }
    });
  }

  /**
   * notifyPackage reuses this method, so both reach listeners identically.
   */
  public void notifyFinish() {
    notify(new Update<Listener2>() {
      public void update(Listener2 listener) {
        listener.onFinish();
      }
    });
  }

  /** The session this set belongs to closed: its listeners hear onFinish. */
  public void notifyPackage() {
    notifyFinish();
  }
}
