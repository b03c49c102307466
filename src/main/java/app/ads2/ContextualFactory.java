/*
 * Creates a fresh ContextSupplier on each get from the current Scheduler and Context providers,
 * reading the scheduler first; nothing is cached between calls.
 */
package app.ads2;

import android.content.Context;

public final class ContextualFactory implements Provider2 {
  public final Provider3<Scheduler> buProvider;
  public final Provider3<Context> contextProvider;

  public ContextualFactory(Provider3<Scheduler> buProvider, Provider3<Context> contextProvider) {
    this.buProvider = buProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Scheduler bu = buProvider.get();
    Context context = contextProvider.get();
    return new ContextSupplier(bu, context);
  }

}
