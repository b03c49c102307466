/*
 * Provider that builds the time-signal set through TimeProvider.provideTimeSignal from a
 * TimeConfig and an Executor, both fetched fresh from their providers on each get() call.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactoryFromTb implements Provider2 {
  public final Provider3<TimeConfig> timeConfigProvider;
  
  public final Provider3<Executor> executorProvider;
  
  /**
   * The TimeProvider argument is not stored; provideTimeSignal is called statically, so no
   * instance is needed.
   */
  public SetFactoryFromTb(TimeProvider timeProvider, Provider3<TimeConfig> timeConfigProvider, Provider3<Executor> executorProvider) {
    this.timeConfigProvider = timeConfigProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() 
  {
    TimeConfig timeConfig = (TimeConfig) this.timeConfigProvider.get();
    Executor executor = this.executorProvider.get();
    Set set = TimeProvider.provideTimeSignal(timeConfig, executor);
    Services.Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
  
  /**
   * create() only forwards its arguments to the constructor.
   */
  public static SetFactoryFromTb create(TimeProvider timeProvider, Provider3<TimeConfig> timeConfigProvider, Provider3<Executor> executorProvider) {
    return new SetFactoryFromTb(timeProvider, timeConfigProvider, executorProvider);
  }
}
