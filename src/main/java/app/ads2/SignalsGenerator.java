/*
 * Collects RTB signals from adapters. provide returns a future completed with null when the
 * signals flag is off; otherwise it submits a BidCollector on the scheduler. generate asks one
 * named adapter from the registry to collect signals for the ad unit and returns a completer that
 * an AdapterCallback fulfils with a JSON result.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalsGenerator implements AsyncProvider<RtbTokenWriter> {
    public final Scheduler scheduler;
    public final ScheduledExecutorService executor;
    public String adUnitId;
    public final GuardHandle adapters;
    public final Context context;
    public final ParamsHolder config;
    public final RtbAdapterRegistry store;

    public SignalsGenerator(Scheduler scheduler, ScheduledExecutorService executor, String adUnitId, GuardHandle adapters, Context context, ParamsHolder config, RtbAdapterRegistry store) {
        super();
        this.scheduler = scheduler;
        this.executor = executor;
        this.adUnitId = adUnitId;
        this.adapters = adapters;
        this.context = context;
        this.config = config;
        this.store = store;
    }

    @Override
    public final AdFuture<RtbTokenWriter> provide() {
        Flag<Boolean> flag = FlagKeys.signalsEnabled;
        if(!(Flags.instance.store.get(flag).booleanValue())) {
            // A disabled flag yields a completed future holding null, not a failed one.
            return Services.Logger2.completed(null);
        }

        return Services.Logger2.submit(new BidCollector(this), this.scheduler);
    }

    public final AdFuture generate(String adapterName, List signalBundles, Bundle extras) {
        Completer<JSONObject> completer = new Completer<>();
        // prepare is called before the adapter is looked up; if the adapter is still missing after
        // that, a NullPointerException is thrown.
        this.store.prepare(adapterName);
        AdapterInfo adapter = this.store.getAdapter(adapterName);
        if(adapter == null) {
            throw new NullPointerException();
        }

        AdapterCallback callback = new AdapterCallback(adapterName, adapter, completer);
        // Only the first bundle in signalBundles is used, so an empty list throws
        // IndexOutOfBoundsException; the context is passed wrapped in a BinderWrapper.
        adapter.collectSignals(new Wrappers.BinderWrapper<>(this.context), this.adUnitId, extras, ((Bundle)signalBundles.get(0)), this.config.config, callback);
        return completer;
    }
}
