/*
 * Supplies a CacheStateWriter asynchronously by submitting to the scheduler a JsonCallable built
 * from this loader, so the callable can reach the source, scheduler and context.
 */
package app.ads2;

import android.content.Context;

public final class ContextualLoader implements AsyncProvider<CacheStateWriter> {
    public Scheduler bridge;
    public SignalsProvider source;
    public Context context;

    public ContextualLoader(SignalsProvider source, Scheduler bridge, Context context) {
        this.source = source;
        this.bridge = bridge;
        this.context = context;
    }

    @Override
    public final ListenableFuture<CacheStateWriter> provide() {
        // The cast requires the scheduler to be a ListenableExecutorService; any other Scheduler
        // throws ClassCastException here.
        return ((ListenableExecutorService) this.bridge).submitCallable(new JsonCallable(this));
    }
}
