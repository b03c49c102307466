/*
 * Links a source task to a derived task through a continuation that returns another future. When
 * the source completes, it schedules a TaskChainRunnable on its executor. That runnable registers
 * this object on the returned future, and the listener methods here copy that future's success,
 * failure or cancellation into the derived task.
 */
package async.tasks;

import java.util.concurrent.Executor;

public final class TaskChainCompletion<TResult, TContinuationResult>
        implements CancelListener, ErrorListener, SuccessListener<TContinuationResult>, CompletionListener<TResult> {

    public final Executor executor;
    public final Continuation<TResult, ListenableFuture<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> task;

    public TaskChainCompletion(
            final Executor executor,
            final Continuation<TResult, ListenableFuture<TContinuationResult>> continuation,
            final TaskImpl<TContinuationResult> task) {

        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onCancelled() {
        task.trySetCancelled();
    }

    @Override
    public void onComplete(final ListenableFuture<TResult> completed) {
        // Runs for every outcome of the source, not only for success.
        executor.execute(new TaskChainRunnable<TResult, TContinuationResult>(this, completed));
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
