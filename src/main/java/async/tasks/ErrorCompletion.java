package async.tasks;

import java.util.concurrent.Executor;

/**
 * Fires only when the source failed; succeeded or cancelled sources are ignored here.
 */
public final class ErrorCompletion<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public ErrorListener errorListener;

    public ErrorCompletion(Executor executor, ErrorListener errorListener) {
        this.executor = executor;
        this.errorListener = errorListener;
    }

    @Override
    public void onComplete(ListenableFuture<TResult> completed) {
        // Only a failed task holds an error; a cancelled one has none.
        if (completed.getError() != null) {
            synchronized (lock) {
                if (errorListener == null) {
                    return;
                }
            }
            executor.execute(new FailureRunnable<TResult>(this, completed));
        }
    }
}
