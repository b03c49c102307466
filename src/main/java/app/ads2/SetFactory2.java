/*
 * Provider that wraps the set of executor-bound Resettable listeners from its provider in a new
 * ProvidedValue on every get() call.
 */
package app.ads2;

import java.util.Set;

public final class SetFactory2 implements Provider2 {
  public final Provider3<Set<ExecutorBinding<Resettable>>> provider;
  
  public SetFactory2(Provider3<Set<ExecutorBinding<Resettable>>> provider) {
    this.provider = provider;
  }
  

  @Override
  public final Object get() 
  {
    Set<ExecutorBinding<Resettable>> set = this.provider.get();
    return new ProvidedValue(set);
  }
}
