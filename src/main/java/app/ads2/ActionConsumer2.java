/*
 * Delivers one stored AppEventData to each listener it is handed by casting the listener to
 * AppEventReceiver and calling onResult.
 */
package app.ads2;

public final class ActionConsumer2 implements ListenerRegistrar {
  public final AppEventData action;

  public ActionConsumer2( AppEventData action) {
    this.action = action;
  }

  @Override
  public final void notify( Object listener) {
    AppEventData event = action;
    AppEventReceiver receiver = ((AppEventReceiver) listener);
    receiver.onResult(event);
  }
}
