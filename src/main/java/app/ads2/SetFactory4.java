package app.ads2;

import java.util.Set;

public final class SetFactory4 implements InstanceFactory {
  public final Provider3<Set<ListenerExecutorPair<AdEvents.Builder>>> setProvider;

  public SetFactory4(Provider3<Set<ListenerExecutorPair<AdEvents.Builder>>> setProvider) {
    this.setProvider = setProvider;
  }

  public static SetFactory4 create(
      Provider3<Set<ListenerExecutorPair<AdEvents.Builder>>> setProvider) {
    return new SetFactory4(setProvider);
  }

  @Override
  public final Object get() {
    Set<ListenerExecutorPair<AdEvents.Builder>> listeners = this.setProvider.get();
    return new EventListenerSet(listeners);
  }
}
