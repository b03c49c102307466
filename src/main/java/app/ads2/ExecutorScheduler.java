package app.ads2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A plain executor as a Scheduler: its tasks come back as ListenableFutures. It has no life
 * cycle of its own, so it never shuts down.
 */
public final class ExecutorScheduler extends ListenableExecutorService {
    public final Executor executor;

    public ExecutorScheduler(Executor executor, Object unused) {
        this.executor = Services.Logger2.checkNotNull(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return super.toString() + "[" + executor + "]";
    }
}
