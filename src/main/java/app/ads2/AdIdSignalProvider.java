/*
 * Produces the ad ID signal asynchronously. When the ad ID query-param flag is off it returns an
 * already failed future. Otherwise it fetches signals from the source, maps them on the executor,
 * and applies the flag-configured millisecond value through delay on the scheduler.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSignalProvider implements AsyncProvider<AdIdSignal> {
    public final Context context;
    public final Executor executor;
    public final SignalSource idProvider;
    public final ScheduledExecutorService scheduler;

    public AdIdSignalProvider(SignalSource signalSource, Context context, ScheduledExecutorService scheduledExecutorService, Executor executor) {
        this.idProvider = signalSource;
        this.context = context;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<AdIdSignal> provide() {
        // The flag is read on every call, so a change takes effect on the next provide.
        if (!Globals.instance.importCache.get(FlagKeys.adIdQueryParamEnabled).booleanValue()) {
            return new Failure.Immediate<>(new Exception("Did not ad Ad ID into query param."));
        }
        return ChainableTask.wrap(((SignalProvider) this.idProvider).fetchSignals(this.context)).thenAccept(ResultWrapperFunction.INSTANCE, this.executor).delay(Globals.instance.importCache.get(FlagKeys.adIdTimeoutMs).longValue(), TimeUnit.MILLISECONDS, this.scheduler).onTypedErrorAccept(Throwable.class, throwable -> {
            AdLoadCallback adLoadCallback = Globals.instance.adsCore;
            // Catching Throwable means any failure from the fetch, mapping or delay step resolves
            // to a signal with a null first field and the ad ID read straight from the context.
            return new AdIdSignal(null, AdLoadCallback.getAdId(this.context));
        }, this.executor);
    }
}
