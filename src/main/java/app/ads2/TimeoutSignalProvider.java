/*
 * Wraps another signal provider. It bounds the delegate's future with a timeout on the scheduler
 * when one is set, then routes any Throwable through NullErrorHandler on the immediate pool.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSignalProvider<S extends Callback2<?>> implements AsyncProvider<S> {
    public final AsyncProvider<S> delegate;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMs;

    public TimeoutSignalProvider(AsyncProvider<S> asyncProvider, long timeoutMs, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = asyncProvider;
        this.timeoutMs = timeoutMs;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final ListenableFuture<S> provide() {
        ListenableFuture<S> provide = this.delegate.provide();
        long timeoutMs = this.timeoutMs;
        // A timeout of zero or less skips the bound, so 0 waits as long as the delegate takes.
        if (timeoutMs > 0) {
            provide = Services.Logger2.withTimeout(provide, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler);
        }
        // Catching Throwable also covers the timeout failure, so a slow delegate is handled like a
        // failing one.
        return FutureUtils.catching(provide, Throwable.class, NullErrorHandler.INSTANCE, ThreadPools.immediatePool);
    }
}
