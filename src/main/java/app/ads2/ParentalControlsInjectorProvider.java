/*
 * Builds a ParentalControlsInjector asynchronously. provide fetches a bundle for the context,
 * bounds the fetch with a timeout in milliseconds read from a flag, and maps the result into a new
 * injector on the default pool.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ParentalControlsInjectorProvider implements AsyncProvider<ParentalControlsInjector> {

  public BundleProvider2 bundleProvider;

  public ScheduledExecutorService scheduler;

  public Context context;

  @Override
  public final AsyncResult<ParentalControlsInjector> provide() {
    // bundleProvider must be a FetchBundleSource, because it is cast without a check.
    AsyncResult bundleFuture = ((FetchBundleSource) bundleProvider).fetchBundle(context);

		Flag<Long> TIMEOUT_MILLIS = Flags.timeoutMillis;
    // The timeout is scheduled on scheduler, and the flag value is read again on each provide
    // call.
    AsyncResult builder =
    Services.Logger2.withTimeout(
            bundleFuture, Globals.instance.importCache.get(TIMEOUT_MILLIS), TimeUnit.MILLISECONDS, scheduler);

    return AsyncResults.transform(builder, ParentalControlsInjector::new, ThreadPools.defaultPool);
  }

  public ParentalControlsInjectorProvider(
      BundleProvider2 bundleProvider,
      ScheduledExecutorService scheduler,
      Context context) {
    this.bundleProvider = bundleProvider;
    this.scheduler = scheduler;
    this.context = context;
  }
}
