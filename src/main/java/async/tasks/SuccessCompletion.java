/*
 * Queue entry that acts only when a task finished successfully, scheduling a
 * SuccessCompletionRunnable on its executor to deliver the result; failures and cancellations are
 * ignored.
 */
package async.tasks;

import java.util.concurrent.Executor;

public final class SuccessCompletion<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;

    public SuccessListener<? super TResult> successListener;

    public SuccessCompletion(
            final Executor executor,
            final SuccessListener<? super TResult> successListener) {

        this.executor = executor;
        this.successListener = successListener;
    }

    @Override
    public void onComplete(final ListenableFuture<TResult> completed) {
        if (completed.isSuccessful()) {
            // Returning early avoids scheduling when no listener is set; the runnable checks again
            // under this lock before calling.
            synchronized (lock) {
                if (successListener == null) {
                    return;
                }
            }

            executor.execute(new SuccessCompletionRunnable<TResult>(this, completed));
        }
    }
}
