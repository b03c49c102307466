/*
 * Queue entry that acts only when a task finished by cancellation, scheduling a CancelNotifier on
 * its executor; success and failure are ignored.
 */
package async.tasks;

import java.util.concurrent.Executor;

public final class CancellationCompletion<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;

    public CancelListener cancelListener;

    public CancellationCompletion(Executor executor, CancelListener cancelListener) {
        this.executor = executor;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onComplete(ListenableFuture<TResult> completed) {
        if (((TaskImpl<TResult>) completed).cancelled) {
            // The listener is checked again inside CancelNotifier because the field is public and
            // may change before the executor runs the notifier.
            synchronized (lock) {
                if (cancelListener == null) {
                    return;
                }
            }

            executor.execute(new CancelNotifier(this));
        }
    }
}
