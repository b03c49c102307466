/*
 * Provider that wraps a set of executor-bound listener holders into a ListenerSetHolder. It draws
 * the set from the injected provider on each get.
 */
package app.ads2;

import java.util.Set;

import app.ads2.Pba;

public final class ListenerSetFactory implements Pba {
  public final Provider3<Set<ExecutorBinding<ListenerHolder>>> listenersProvider;
  
  public ListenerSetFactory(Provider3<Set<ExecutorBinding<ListenerHolder>>> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }
  
  /**
   * Static form of the constructor with no extra checks.
   */
  public static ListenerSetFactory create(Provider3<Set<ExecutorBinding<ListenerHolder>>> listeners) {
    return new ListenerSetFactory(listeners);
  }

  /**
   * New ListenerSetHolder per call.
   */
  @Override
  public final Object get() {
    return new ListenerSetHolder(listenersProvider.get());
  }
}
