/*
 * Builds a new ContextBinding on each get() call from the current values of a context provider and
 * a scheduler provider, with nothing cached between calls.
 */
package app.ads2;

import android.content.Context;

public final class ContextBindingFactory implements BindingFactory {
  public final Provider3<Context> contextProvider;

  public final Provider3<Scheduler> schedulerProvider;

  public ContextBindingFactory(Provider3<Context> contextProvider,
      Provider3<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    return new ContextBinding(contextProvider.get(), schedulerProvider.get());
  }
}
