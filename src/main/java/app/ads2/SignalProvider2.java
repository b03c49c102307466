/*
 * Async provider that supplies a PlayerStateBundler by submitting an AudioStateCallable for itself
 * to the scheduler.
 */
package app.ads2;

import android.content.Context;

public final class SignalProvider2 implements AsyncProvider<PlayerStateBundler> {
    public final Scheduler factory;
    public final Context context;

    public SignalProvider2(Scheduler adConfig, Context context) {
        this.factory = adConfig;
        this.context = context;
    }

    @Override
    public ListenableFuture<PlayerStateBundler> provide() {
        // The scheduler must be an ExecutorScheduler, or this cast throws ClassCastException.
        ListenableFuture<PlayerStateBundler> service = ((ExecutorScheduler) factory)
            .submitCallable(new AudioStateCallable(this));
        return service;
    }
}
