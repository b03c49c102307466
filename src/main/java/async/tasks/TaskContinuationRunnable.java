/*
 * Feeds the source task's result into an AsyncContinuation and completes the derived task from the
 * future it returns; a failed or cancelled source never reaches the continuation, because
 * getResult throws first.
 */
package async.tasks;

import java.util.concurrent.CancellationException;

public final class TaskContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final TaskContinuation<TResult, TContinuationResult> owner;
    public final ListenableFuture<TResult> task;

    public TaskContinuationRunnable(TaskContinuation<TResult, TContinuationResult> owner, ListenableFuture<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        final ListenableFuture<TContinuationResult> continuation;

        try {

            continuation = owner.continuation.runAsync(task.getResult());
        } catch (final WrappedException e) {
            if (e.getCause() instanceof Exception) {
                owner.task.setException((Exception) e.getCause());
            } else {
                owner.task.setException(e);
            }
            return;
        } catch (final CancellationException ignored) {
            owner.task.trySetCancelled();
            return;
        } catch (final Exception e) {
            owner.task.setException(e);
            return;
        }

        if (continuation == null) {
            owner.task.setException(new NullPointerException("Continuation returned null"));
            return;
        }

        continuation.addOnSuccessListener(TaskExecutors.immediateExecutor, owner);
        continuation.addOnFailureListener(TaskExecutors.immediateExecutor, owner);
        continuation.addOnCancelledListener(TaskExecutors.immediateExecutor, owner);
    }
}
