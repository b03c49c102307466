/*
 * Forwards results and foreground events to its StateListeners through notifyListeners, wrapping
 * each result in a StateClosure; onError does nothing.
 */
package app.ads2;

import java.util.Set;

public final class ObserverSet extends ListenerSet<StateListener> implements ResultObserver {

  public ObserverSet(Set<ExecutorBinding<StateListener>> listeners) {
    super(listeners);
  }

  @Override
  public final void onResult(AppEventData eventData) {
    notifyListeners(new StateClosure(eventData));
  }

  @Override
  public final void onError(ProcessException reason) {}

  @Override
  public final void onForeground() {
    notifyListeners(ForegroundNotifier.INSTANCE);
  }
}
