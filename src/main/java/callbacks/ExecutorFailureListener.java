package callbacks;

import java.util.concurrent.Executor;

/**
 * Adapts an OnFailureListener to the listener queue: it ignores tasks that finished successfully
 * and, for failed ones, posts a FailureNotifier to its executor, which passes the task's exception
 * to the listener.
 */
public final class ExecutorFailureListener<ResultT> implements CompletionListener<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnFailureListener listener;

    public ExecutorFailureListener(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        // The queue drains only after the task is complete, so here this test is false only when
        // the task holds a non-null exception.
        if (!task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureNotifier(this, task));
        }
    }
}
