/*
 * Wraps work into ChainedFuture objects that all share this factory's Dispatchers and tag,
 * TaskChain.DIRECT, an empty list and null for the remaining arguments. submitCallable submits the
 * callable, then wraps the resulting future. submitTask first adapts a ThrowingRunnable through
 * RunnableCallable. wrapFuture and then only wrap an existing future.
 */
package app.ads2;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskFactory {
    public final Dispatchers executor;
    public final Object tag;

    public final <O> ChainedFuture<O> submitCallable(Callable<O> callable, TaskExecutor executorService) {
        // The cast throws ClassCastException unless the service is a ListenableExecutorService.
        return new ChainedFuture<>(this.executor, this.tag, null, TaskChain.DIRECT, Collections.emptyList(), ((ListenableExecutorService) executorService).submitCallable(callable), null);
    }

    public final <O> ChainedFuture<O> wrapFuture(ResultFuture<O> listenableFuture) {
        return new ChainedFuture<>(this.executor, this.tag, null, TaskChain.DIRECT, Collections.emptyList(), listenableFuture, null);
    }

    public final <O> ChainedFuture<O> then(ListenableFuture<O> future) {
        return new ChainedFuture<>(this.executor, this.tag, null, TaskChain.DIRECT, Collections.emptyList(), future, null);
    }

    public final ChainedFuture<?> submitTask(ThrowingRunnable throwingRunnable, TaskExecutor executorService) {
        return submitCallable(new RunnableCallable(throwingRunnable), executorService);
    }

    public TaskFactory(Dispatchers taskChain, Object chainTag, NoOpHolder2 other) {
        this.executor = taskChain;
        this.tag = chainTag;
    }
}
