/*
 * Assembles a new ContextBundle from four injected providers on every get call, so callers share a
 * bundle's parts only if the providers return shared objects. The providers are read in a fixed
 * order: factory, context, executor, then loader factory. Each value goes to the bundle
 * constructor in that same order.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextFactory implements Provider2 {
  public final Provider3<AbstractFactory> bpProvider;
  public final Provider3<Context> contextProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<AdLoaderFactory3> gAProvider;

  public ContextFactory(
      Provider3<AbstractFactory> bpProvider,
      Provider3<Context> contextProvider,
      Provider3<Executor> executorProvider,
      Provider3<AdLoaderFactory3> gAProvider) {
    this.bpProvider = bpProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.gAProvider = gAProvider;
  }

  @Override
  public final Object get() {
    AbstractFactory afe = bpProvider.get();
    Context context = contextProvider.get();
    Executor executor = executorProvider.get();
    AdLoaderFactory3 adLoaderFactory = gAProvider.get();
    ContextBundle ctxObj = new ContextBundle(afe, context, executor, adLoaderFactory);
    return ctxObj;
  }
}
