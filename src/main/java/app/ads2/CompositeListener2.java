/*
 * Fans each success or failure callback out to every listener in the set through forEachListener.
 * The extra methods forward to onSuccess or onFailure.
 */
package app.ads2;

import java.util.Set;

public final class CompositeListener2 extends ListenerSet<
    ResponseCallback2>
    implements ResponseCallback2 {

  public CompositeListener2(Set<ExecutorBinding<ResponseCallback2>> listeners) {
    super(listeners);
  }

  @Override
  public final void onSuccess(AdRequestInfoParcel info) {
    // The same info object goes to each listener in turn.
    forEachListener(listener -> listener.onSuccess(info));
  }

  @Override
  public final void onFailure(AdRequest error) {
    forEachListener(listener -> listener.onFailure(error));
  }

  /** onSuccess and onFailure under the names that the loaders call them by. */
  public final void onLoad(AdRequestInfoParcel info) {
    onSuccess(info);
  }

  public final void record(AdRequestInfoParcel info) {
    onSuccess(info);
  }

  public final void notify(AdRequest response) {
    onFailure(response);
  }
}
