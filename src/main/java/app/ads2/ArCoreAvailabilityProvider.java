/*
 * Asynchronously reports a boolean availability result guarded by a feature flag. When the flag is
 * off, provide() returns a future that is already complete with null. Otherwise a ConfigHolder
 * feeds an adapter, the adapter is scheduled on the scheduled executor, and ArCoreFunction
 * transforms the outcome on the plain executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ArCoreAvailabilityProvider implements AsyncProvider<ArCoreResult> {

    public final ScheduledExecutorService scheduledExecutor;
    public final Executor executor;

    public ArCoreAvailabilityProvider(final Context context, final ScheduledExecutorService scheduledExecutor, final Executor executor) {
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<ArCoreResult> provide() {
        final Flag<Boolean> arCoreFlag = Flags.arCoreFlag;
        // The flag is read from the global import cache on each call, not once at construction.
        if (!Globals.instance.importCache.get(arCoreFlag)) {
            return AppServices.logger2.immediateFuture(null);
        }
        final Adapter adapter = new Adapter<>();
        try {
            final ConfigHolder configHolder = new ConfigHolder(adapter);
            configHolder.adapter.deliver(false);
        } catch (final Throwable t) {
            AppServices.logger2.logError("ArCoreApk is not ready.");
            adapter.set(false);
        }
        // gives up after 200 ms; any failure is mapped to an empty result
        return FutureCatcher.catching(Futures.transform(AppServices.logger2.schedule(adapter, 200L, TimeUnit.MILLISECONDS, this.scheduledExecutor), new ArCoreFunction(this), this.executor), Throwable.class, ErrorToEmptyMapper.INSTANCE, this.executor);
    }
}
