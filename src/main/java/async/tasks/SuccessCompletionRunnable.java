/*
 * Executor-side step that reads the finished task's result and passes it to the owner's success
 * listener while holding the owner's lock, and does nothing if the listener is null.
 */
package async.tasks;

public final class SuccessCompletionRunnable<TResult> implements Runnable {
    public final SuccessCompletion<TResult> owner;
    public final ListenableFuture<TResult> task;

    public SuccessCompletionRunnable(SuccessCompletion<TResult> owner, ListenableFuture<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.successListener != null) {
                owner.successListener.onSuccess(task.getResult());
            }
        }
    }
}
