/*
 * Builds a BundleMerger over the stored Bundle asynchronously. provide submits the construction to
 * the executor and returns that future.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleSignalProvider implements AsyncProvider<BundleMerger> {
    public final Scheduler executor;
    public final Bundle bundle;

    public BundleSignalProvider(Scheduler executor, Bundle bundle) {
        this.executor = executor;
        this.bundle = bundle;
    }

    @Override
    public ListenableFuture<BundleMerger> provide() {
        // The executor must be a ListenableExecutorService, or this cast throws.
        return ((ListenableExecutorService) executor).submitCallable(() -> new BundleMerger(bundle));
    }
}
