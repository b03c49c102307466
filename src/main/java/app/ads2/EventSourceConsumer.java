/*
 * Notifies a listener that media ended, handing it the stored ModuleRegistry. The listener must be
 * an AdEventCallback.
 */
package app.ads2;

public final class EventSourceConsumer implements ListenerRegistrar {
  public final ModuleRegistry eventSource;

  public EventSourceConsumer(ModuleRegistry session) {
    eventSource = session;
  }

  @Override
  public final void notify(Object listener) {
    ((AdEventCallback) listener).onMediaEnded(eventSource);
  }
}
