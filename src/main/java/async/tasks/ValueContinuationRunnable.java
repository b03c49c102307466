/*
 * Computes the derived task's value from the finished source task with a synchronous Continuation,
 * then completes the derived task with that value or with the thrown error.
 */
package async.tasks;

public final class ValueContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final ValueContinuation<TResult, TContinuationResult> owner;
    public final ListenableFuture<TResult> task;

    public ValueContinuationRunnable(ValueContinuation<TResult, TContinuationResult> owner, ListenableFuture<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // A cancelled source cancels the derived task without calling the continuation; a failed
        // source still reaches it.
        if (((TaskImpl<TResult>) task).cancelled) {
            owner.task.trySetCancelled();

            return;
        }

        TContinuationResult applied;

        try {
            applied = owner.continuation.apply(task);
        } catch (final WrappedException e) {
            // Unwraps, so a continuation that calls getResult on a failed source passes on the
            // source's original Exception.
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

        owner.task.setResult(applied);
    }
}
