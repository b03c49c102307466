/*
 * Abstract accessors that a subclass implements to hand out the parts of one session: session,
 * listener sets, dispatcher, observer and messenger.
 */
package app.ads2;

public abstract class BaseSessionComponents {
  public abstract CloseableSession getSession();

  public abstract ContextListenerSet getContextListenerSet();

  public abstract ListenerSet2 getListenerSet2();

  public abstract EventDispatcher2 getEventDispatcher();

  public abstract ShutdownHookSet getLogger();

  public abstract ReadyObserver getReadyObserver();

  public abstract BaseMessenger getMessenger();
}
