/*
 * Supplies an OmidBundler asynchronously: provide() submits a callable to the scheduler, and that
 * callable decides from a feature flag and the requested ad formats whether the bundler gets an
 * OMID version or null.
 */
package app.ads2;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Callable;

import app.core.ServiceLocator;

public final class AdSignalsTask implements AsyncProvider<OmidBundler> {
    public final Scheduler scheduler;
    public final Context context;
    public final Set<String> adFormats;

    public AdSignalsTask(Scheduler scheduler, Context context, Set<String> adFormats) {
        super();
        this.scheduler = scheduler;
        this.context = context;
        this.adFormats = adFormats;
    }

    @Override
    public final ListenableFuture<OmidBundler> provide() {
        Scheduler scheduler = this.scheduler;
        Callable<OmidBundler> task = () -> {
            Flag<Boolean> flag = Flags.OMID_SIGNALS_ENABLED;
            // The OMID version is looked up only when the flag is on and the formats include
            // rewarded, interstitial, native or banner; for example {"banner"} yields the version,
            // while {"app_open"} or a disabled flag yields new OmidBundler(null).
            return Globals.instance.importCache.get(flag).booleanValue() ?
                    this.adFormats.contains("rewarded") || this.adFormats.contains("interstitial") || (this.adFormats.contains("native")) || (this.adFormats.contains("banner")) ?
                            new OmidBundler(ServiceLocator.instance.hashing.getOmidVersion(this.context)) : new OmidBundler(null) : new OmidBundler(null);
        };
        // The scheduler is cast to ListenableExecutorService, so it must be one or a
        // ClassCastException is thrown here.
        return ((ListenableExecutorService)scheduler).submitCallable(task);
    }
}
