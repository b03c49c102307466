/*
 * Gathers network information off the calling thread by submitting a NetworkInfoCollector to the
 * scheduler and returning its pending ServiceContext future.
 */
package app.ads2;

import android.content.Context;

public final class ContextSupplier
   implements AsyncProvider <ServiceContext> {
  public final Scheduler service;

  public final Context context;

  public ContextSupplier(Scheduler service, Context context) {
    this.service = service;
    this.context = context;
  }

  @Override
  public ListenableFuture <ServiceContext> provide() {
    Scheduler service = this.service;
    NetworkInfoCollector collector = new NetworkInfoCollector(this);
    // The scheduler must be a ListenableExecutorService, or the cast throws.
    ListenableFuture <ServiceContext> result = ((ListenableExecutorService) service).<ServiceContext>submitCallable(collector);
    return result;
  }
}
