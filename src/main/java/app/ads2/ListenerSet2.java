/*
 * reset passes a lambda calling reset to the inherited notifyEach, which applies it to the bound
 * Resettable listeners.
 */
package app.ads2;

import java.util.Set;

public final class ListenerSet2 extends ListenerSet<Resettable> implements Resettable {
  public ListenerSet2(final Set<ExecutorBinding<Resettable>> bindingsParam) {
    super(bindingsParam);
  }

  @Override
  public void reset() {
    notifyEach((listenerEntryParam) -> listenerEntryParam.reset());
  }
}
