/*
 * Relays an AppEventData result to its listener set by wrapping it in a ConsumerAdapter2 and
 * handing that to forEachListener.
 */
package app.ads2;

import java.util.Set;

public final class EventDispatcher6 extends ListenerSet<Callback9> implements Callback9 {
  public EventDispatcher6(Set<ExecutorBinding<Callback9>> listeners) {
    super(listeners);
  }

  @Override
  public final void onResult(AppEventData payload) {
    forEachListener(new ConsumerAdapter2(payload));
  }
}
