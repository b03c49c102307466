package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An executor service whose tasks come back as ListenableFutures; ListenableExecutorService is
 * the base of its implementations (ThreadPools holds the shared ones).
 */
public interface Scheduler extends TaskExecutor {
    <T> ListenableFuture<T> submitCallable(Callable<T> task);

    ListenableFuture<?> submitRunnable(Runnable task);
}
