/*
 * Queue entry that forwards every completion (success, failure or cancellation alike) to a
 * CompletionHandler by scheduling a CompletionHandlerRunnable on its executor.
 */
package async.tasks;

import java.util.concurrent.Executor;

public final class CompletionHandlerExecutor<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;

    public CompletionHandler<TResult> handler;

    public CompletionHandlerExecutor(Executor executor, CompletionHandler<TResult> handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onComplete(ListenableFuture<TResult> completed) {
        // Skips scheduling when no handler is set; the runnable checks again under the same lock
        // before calling it.
        synchronized (lock) {
            if (handler == null) {
                return;
            }
        }

        executor.execute(new CompletionHandlerRunnable<TResult>(this, completed));
    }
}
