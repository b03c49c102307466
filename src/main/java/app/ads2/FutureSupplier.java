/*
 * Supplies a memory-info writer asynchronously by submitting the shared MemInfoCallable on every
 * provide() call. futureFactory must be a ListenableExecutorService, or the cast fails.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class FutureSupplier implements AsyncProvider<DeviceMemInfoWriter> {

    public final Scheduler futureFactory;

    public FutureSupplier(final Scheduler futureFactory) {
        super();
        this.futureFactory = futureFactory;
    }

    @Override
    public final ListenableFuture<DeviceMemInfoWriter> provide() {
        final Scheduler futureFactory = this.futureFactory;
        final Callable instance = MemInfoCallable.INSTANCE;
        return ((ListenableExecutorService) futureFactory).submitCallable(instance);
    }
}
