/*
 * Queue entry that schedules a ValueContinuationRunnable on its executor whenever the source task
 * completes, to compute the derived task's value.
 */
package async.tasks;

import java.util.concurrent.Executor;

public final class ValueContinuation<TResult, TContinuationResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> task;

    public ValueContinuation(
            final Executor executor,
            final Continuation<TResult, TContinuationResult> continuation,
            final TaskImpl<TContinuationResult> task) {

        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onComplete(final ListenableFuture<TResult> completed) {
        // Scheduled for success, failure and cancellation alike; the runnable itself handles
        // cancellation.
        executor.execute(new ValueContinuationRunnable<TResult, TContinuationResult>(this, completed));
    }
}
