/*
 * Each get fetches the binding set anew from its provider and wraps it in a new MessageTarget.
 */
package app.ads2;

import java.util.Set;

public final class DcSetProvider implements Factory {
  public final Provider3<Set<ExecutorBinding<RewardListener>>> provider;

  public DcSetProvider(Provider3<Set<ExecutorBinding<RewardListener>>> datasourcesProvider) {
    this.provider = datasourcesProvider;
  }

  @Override
  public Object get() {
    Set<ExecutorBinding<RewardListener>> set = this.provider.get();
    return new MessageTarget(set);
  }
}
