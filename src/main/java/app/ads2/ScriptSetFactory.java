/*
 * Provider that wraps the set of executor-bound Resettable listeners from its injected provider in
 * a new ListenerSet2 on each get.
 */
package app.ads2;

import java.util.Set;

import app.ads2.Pba;

public final class ScriptSetFactory implements Pba {
  public final Provider3<Set<ExecutorBinding<Resettable>>> eventListenersProvider;
  
  public ScriptSetFactory(Provider3<Set<ExecutorBinding<Resettable>>> eventListenersProvider) {
    this.eventListenersProvider = eventListenersProvider;
  }

  @Override
  public final Object get() {
    return new ListenerSet2(eventListenersProvider.get());
  }
}
