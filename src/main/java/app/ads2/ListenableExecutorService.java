/*
 * Makes each submit return a ListenableFuture. AbstractExecutorService.submit wraps every task
 * through newTaskFor, which is overridden here to build ListenableFutureTask objects, and the
 * casts in the submit methods depend on that. Subclasses still supply execute and the lifecycle
 * methods that AbstractExecutorService leaves abstract.
 */
package app.ads2;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class ListenableExecutorService extends AbstractExecutorService implements Scheduler,
        AsyncExecutor, ListeningExecutor, ListeningExecutorBase {
    public ListenableExecutorService() {
    }

    @Override
    public Future submit(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return (ListenableFuture) super.submit(task, result);
    }

    @Override
    public Future submit(Callable task) {
        return (ListenableFuture) super.submit(task);
    }

    public final ListenableFuture<?> submitRunnable(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    public final <T> ListenableFuture<T> submitCallable(Callable<T> task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T defaultValue) {
        return ListenableFutureTask.fromRunnable(runnable, defaultValue);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return ListenableFutureTask.fromCallable(callable);
    }
}
