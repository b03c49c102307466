/*
 * Executor-side step that passes the finished task's error to the owner's error listener while
 * holding the owner's lock, and skips the call if no listener is set.
 */
package async.tasks;

public final class FailureRunnable<TResult> implements Runnable {
    public final ErrorCompletion<TResult> owner;
    public final ListenableFuture<TResult> task;

    public FailureRunnable(ErrorCompletion<TResult> owner, ListenableFuture<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.errorListener != null) {
                owner.errorListener.onFailure(task.getError());
            }
        }
    }
}
