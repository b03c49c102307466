/*
 * Executor-side step that hands the finished task to the owner's handler while holding the owner's
 * lock, and does nothing if the handler is null at run time.
 */
package async.tasks;

public final class CompletionHandlerRunnable<TResult> implements Runnable {
    public final CompletionHandlerExecutor<TResult> owner;
    public final ListenableFuture<TResult> task;

    public CompletionHandlerRunnable(CompletionHandlerExecutor<TResult> owner, ListenableFuture<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.handler != null) {
                owner.handler.onComplete(task);
            }
        }
    }
}
