package app.ads2;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskChain {
    public final Object lock;
    public final ExecutorProvider executor;
    public final List<ListenableFuture<?>> futures;

    public TaskChain(
        ExecutorProvider executor,
        Object lock,
        List<ListenableFuture<?>> futures,
        NoOpHolder2 holder) {
        this.executor = executor;
        this.lock = lock;
        this.futures = futures;
    }

    public <O> ChainedFuture<O> submit(Callable<O> callable) {
        FutureCombiner combiner = AppServices.Logger2.combine(futures);
        ListenableFuture<?> combo = combiner.transform(NullCallable.instance, ThreadPools.immediatePool);
        return new ChainedFuture<>(executor, lock, null, combo, futures,
            combiner.transform(callable, ExecutorProvider.wrap(executor)), null);
    }
}
