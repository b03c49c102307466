/*
 * Adapts any ExecutorService to ListenableExecutorService by forwarding execution and lifecycle
 * calls to one delegate, which is held for the wrapper's lifetime. Queued tasks and shutdown state
 * therefore live in the delegate, and shutting down the wrapper shuts down the wrapped executor as
 * well.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends ListenableExecutorService {
    public final ExecutorService delegate;

    public ExecutorServiceWrapper(ExecutorService executorService) {
        // A null executor is rejected here, so no forwarding method can later fail on a null
        // delegate.
        if (executorService == null) {
            throw new NullPointerException();
        }
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List<Runnable> shutdownNow() {
        // Returns the delegate's list of tasks that never started, unchanged.
        return this.delegate.shutdownNow();
    }
}
