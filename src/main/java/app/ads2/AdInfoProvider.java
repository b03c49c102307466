/*
 * Builds an AdInfoHolder asynchronously: provide() submits a task to the scheduler that fills a
 * fresh JSONObject through the collector, using the stored context and ad unit id, and then wraps
 * that object. Each call yields a new future and a new JSON object.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdInfoProvider implements AsyncProvider<AdInfoHolder> {

    public final InfoCollector collector;
    public final Context context;
    public final String adUnitId;
    public final Scheduler threadPool;

    public AdInfoProvider(
            InfoCollector collector,
            Context context,
            String adUnitId,
            Scheduler threadPool)
    {
        this.collector = collector;
        this.context = context;
        this.adUnitId = adUnitId;
        this.threadPool = threadPool;
    }

    @Override
    public final ListenableFuture<AdInfoHolder> provide() {
        Scheduler threadPool = this.threadPool;
        Callable callable = () -> {
            JSONObject info = new JSONObject();
            InfoCollector collector = this.collector;
            // With no collector, the holder gets an empty JSON object instead of failing.
            if(collector != null) {
                collector.collect(context, adUnitId, info);
            }
            return new AdInfoHolder(info);
        };
        // The scheduler must be a ListenableExecutorService, or this cast throws
        // ClassCastException.
        return ((ListenableExecutorService)threadPool).submitCallable(callable);
    }
}
