/*
 * Produces the device location as a LocationInfo future, but only when both a global switch and
 * the per-instance autoCollectEnabled flag allow it. If either switch is off, the future is
 * already failed with a message naming that switch, so callers see an error rather than null.
 * Otherwise the location is fetched, bounded by a flag-configured timeout on the scheduler, and
 * wrapped in LocationInfo on the default pool.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AutoLocationCollector implements AsyncProvider<LocationInfo> {

    public LocationSource locationProvider;
    public ScheduledExecutorService scheduler;
    public boolean autoCollectEnabled;
    public ApplicationInfo applicationInfo;

    public AutoLocationCollector(final LocationSource locationProvider, final ScheduledExecutorService scheduler, final boolean autoCollectEnabled, final ApplicationInfo applicationInfo) {
        this.locationProvider = locationProvider;
        this.scheduler = scheduler;
        this.autoCollectEnabled = autoCollectEnabled;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public ListenableFuture<LocationInfo> provide() {
        if (!GmsSupport.enabled.get()) {
            final Exception throwable = new Exception("Auto Collect Location by gms is disabled.");
            return new Failure.FailedFuture<>(throwable);
        }
        if (!this.autoCollectEnabled) {
            final Exception throwable2 = new Exception("Auto Collect Location is false.");
            return new Failure.FailedFuture<>(throwable2);
        }
        // The cast requires locationProvider to be a LocationSignalProvider; any other
        // LocationSource throws ClassCastException here.
        final ListenableFuture location = ((LocationSignalProvider) this.locationProvider).getLocation(this.applicationInfo);
        return Futures.transform(AppServices.logger2.schedule(location, (Long) Globals.instance.importCache.get(Flags.locationTimeoutFlag), TimeUnit.MILLISECONDS, this.scheduler), LocationInfo::new, ThreadPools.defaultPool);
    }
}
