/*
 * Builds a ContextualLoader from three injected providers, asking the signals, scheduler and
 * context providers for their values in that order on each get call.
 */
package app.ads2;

import android.content.Context;

public final class ComponentProvider2
  implements Factory
{
  public final Provider3<Context> context;
  public final Provider3<Scheduler> scheduler;
  public final Provider3<SignalsProvider> signalsProvider;
  
  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public ComponentProvider2(Provider3<SignalsProvider> paramProvider31, Provider3<Scheduler> paramProvider32, Provider3<Context> paramProvider33)
  {
    signalsProvider = paramProvider31;
    scheduler = paramProvider32;
    context = paramProvider33;
  }
  
  @Override
  public final Object get()
  {
    SignalsProvider localSignalsProvider = this.signalsProvider.get();
    Scheduler localScheduler = this.scheduler.get();
    Context localContext = this.context.get();
    return new ContextualLoader(localSignalsProvider, localScheduler, localContext);
  }
}
