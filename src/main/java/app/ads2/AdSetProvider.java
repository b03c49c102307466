/*
 * Factory that, on each get, asks its provider for the current set of executor-bound Logger5
 * bindings and wraps that set in a new EventDispatcher7.
 */
package app.ads2;

import java.util.Set;

public final class AdSetProvider implements Factory<EventDispatcher7> {
  public final Provider3<Set<ExecutorBinding<Logger5>>> provider;

  public AdSetProvider(Provider3<Set<ExecutorBinding<Logger5>>> provider) {
    this.provider = provider;
  }

  @Override
  public final EventDispatcher7 get() {
    Set<ExecutorBinding<Logger5>> set = provider.get();
    return new EventDispatcher7(set);
  }
}
