/*
 * Queue entry that links a source task to a derived task through an AsyncContinuation. When the
 * source completes, it schedules a TaskContinuationRunnable on its executor. That runnable
 * registers this object on the future the continuation returns, and the listener methods here copy
 * that future's result, error or cancellation into the derived task.
 */
package async.tasks;

import java.util.concurrent.Executor;

public final class TaskContinuation<TResult, TContinuationResult>
        implements CancelListener, ErrorListener, SuccessListener<TContinuationResult>, CompletionListener<TResult> {

    public final Executor executor;
    public final AsyncContinuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> task;

    public TaskContinuation(
            final Executor executor,
            final AsyncContinuation<TResult, TContinuationResult> continuation,
            final TaskImpl<TContinuationResult> task) {

        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onCancelled() {
        // If the derived task has already finished, this has no effect and returns false.
        task.trySetCancelled();
    }

    @Override
    public void onComplete(final ListenableFuture<TResult> completed) {
        executor.execute(new TaskContinuationRunnable<TResult, TContinuationResult>(this, completed));
    }

    @Override
    public void onSuccess(final TContinuationResult result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(final Exception error) {
        task.setException(error);
    }
}
