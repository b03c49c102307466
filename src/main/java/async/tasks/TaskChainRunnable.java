/*
 * Applies a future-returning continuation to the finished source task, then completes the derived
 * task from the future it returns.
 */
package async.tasks;

public final class TaskChainRunnable<TResult, TContinuationResult> implements Runnable {
    public final TaskChainCompletion<TResult, TContinuationResult> owner;
    public final ListenableFuture<TResult> task;

    public TaskChainRunnable(TaskChainCompletion<TResult, TContinuationResult> owner, ListenableFuture<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        final ListenableFuture<TContinuationResult> continuation;

        try {
            continuation = owner.continuation.apply(task);
        } catch (final WrappedException e) {
            if (e.getCause() instanceof Exception) {
                owner.task.setException((Exception)e.getCause());
            } else {
                owner.task.setException(e);
            }
            return;
        } catch (final Exception e) {
            owner.task.setException(e);
            return;
        }

        // A null future leaves nothing to wait on, so it becomes a failure of the derived task.
        if (continuation == null) {
            owner.task.setException(new NullPointerException("Continuation returned null"));
            return;
        }

        // The immediate executor forwards the outcome on whichever thread completes the returned
        // future.
        continuation.addOnSuccessListener(TaskExecutors.immediateExecutor, owner);
        continuation.addOnFailureListener(TaskExecutors.immediateExecutor, owner);
        continuation.addOnCancelledListener(TaskExecutors.immediateExecutor, owner);
    }
}
