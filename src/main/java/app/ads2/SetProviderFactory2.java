/*
 * Each get fetches the current set from setProvider and wraps it in a new ListenerSetHolder, so
 * nothing is cached here; create is a static shorthand for the constructor.
 */
package app.ads2;

import java.util.Set;

public final class SetProviderFactory2 implements Factory {
  public final Provider<Set<ExecutorBinding<ListenerHolder>>> setProvider;

  public SetProviderFactory2(final Provider<Set<ExecutorBinding<ListenerHolder>>> setParam) {
    this.setProvider = setParam;
  }

  @Override
  public Object get() {
    ListenerSetHolder instance = new ListenerSetHolder(setProvider.get());
    return instance;
  }

  public static SetProviderFactory2 create(final Provider<Set<ExecutorBinding<ListenerHolder>>> setParam) {
    return new SetProviderFactory2(setParam);
  }
}
