/*
 * Provider that binds the current AdEventListener to the immediate pool in an ExecutorBinding and
 * returns it as a one-element immutable set.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetFactory2 implements Provider2 {
  public final Provider3<AdEventListener> provider;
  
  /**
   * The ResultCallback5 argument is accepted but not stored.
   */
  public SingletonSetFactory2(ResultCallback5 resultCallback5, Provider3<AdEventListener> provider) {
    this.provider = provider;
  }
  

  @Override
  public final Object get() 
  {
    AdEventListener listener = this.provider.get();
    Scheduler scheduler = ThreadPools.immediatePool;
    Set set = Collections.singleton(new ExecutorBinding<>(listener, scheduler));
    Services.Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
