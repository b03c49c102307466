/*
 * Runs a callable after every future in the list has completed, using the chain's executor. The
 * result is wrapped in a ChainedFuture that also carries the same lock, executor and futures.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskChain {
    /** The dependency of a step that waits for nothing: a future that is done already. */
    public static final ListenableFuture<?> DIRECT = Services.Logger2.immediateFuture(null);

    public final Object lock;
    public final Dispatchers executor;
    public final List<ListenableFuture<?>> futures;

    public TaskChain(
        Dispatchers executor,
        Object lock,
        List<ListenableFuture<?>> futures,
        NoOpHolder2 holder) {
        this.executor = executor;
        this.lock = lock;
        this.futures = futures;
    }

    public <O> ChainedFuture<O> transform(Callable<O> callable) {
        // One combiner over all the futures drives both transforms below.
        FutureCombiner combiner = AppServices.Logger2.combine(futures);
        // combo runs NullCallable.instance on the immediate pool, so it completes when the inputs
        // do, independently of the user callable.
        ListenableFuture<?> combo = combiner.transform(NullCallable.instance, ThreadPools.immediatePool);
        // The user callable runs on the executor taken from the chain's Dispatchers.
        return new ChainedFuture<>(executor, lock, null, combo, futures,
            combiner.transform(callable, Dispatchers.executorOf(executor)), null);
    }
}
