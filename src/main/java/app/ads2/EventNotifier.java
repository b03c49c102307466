/*
 * A Runnable that passes its stored object to the registrar's notify.
 */
package app.ads2;

/**
 * Delivers one event to a listener, reporting and logging any exception it
 * throws.
 */
public final class EventNotifier implements Runnable {
  public final ListenerRegistrar listener;

  public final Object data;

  public EventNotifier(ListenerRegistrar registrar, Object obj) {
    this.listener = registrar;
    this.data = obj;
  }

  @Override
  public void run() {
    ListenerRegistrar listenerRegistrar = this.listener;
    Object obj = this.data;
    // Catching Throwable keeps any error from leaving run. The error is reported under the tag
    // "EventEmitter.notify" and then logged.
    try {
      listenerRegistrar.notify(obj);
    } catch (Throwable th) {
      AdsRegistry.Settings2.instance.preferences.reportError(th, "EventEmitter.notify");
      ParcelUtils.logException("Event emitter exception.", th);
    }
  }
}
