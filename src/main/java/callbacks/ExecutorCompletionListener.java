/*
 * Adapts an OnCompleteListener to the task's listener queue: whenever the queue hands over the
 * finished task, on success or failure alike, it posts a CompleteNotifier to the chosen executor,
 * and that notifier calls the listener.
 */
package callbacks;

import java.util.concurrent.Executor;

public final class ExecutorCompletionListener<ResultT> implements CompletionListener<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnCompleteListener<ResultT> listener;

    public ExecutorCompletionListener(Executor executor, OnCompleteListener<ResultT> onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        // If the listener is null, nothing is posted; the executor call itself is made after the
        // lock is released.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteNotifier(this, task));
    }
}
