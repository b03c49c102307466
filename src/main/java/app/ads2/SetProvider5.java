/*
 * Provider that wraps the current set of executor-bound ad event callbacks in a new
 * CompositeListener on every get.
 */
package app.ads2;

import java.util.Set;

@SuppressWarnings("rawtypes")
public final class SetProvider5 implements ObjectProvider {
  public final Provider3<Set<ExecutorBinding<AdEventCallback>>> setProvider;

  public SetProvider5(Provider3<Set<ExecutorBinding<AdEventCallback>>> setProvider) {
    this.setProvider = setProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static SetProvider5 create(Provider3<Set<ExecutorBinding<AdEventCallback>>> setProvider) {
    return new SetProvider5(setProvider);
  }

  @Override
  public Object get() {
    // The set is fetched on each call rather than cached here.
    Set<ExecutorBinding<AdEventCallback>> listeners = setProvider.get();
    CompositeListener compositeListener = new CompositeListener(listeners);
    return compositeListener;
  }
}
