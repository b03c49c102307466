package callbacks;

import java.util.concurrent.Executor;

/**
 * Adapts an OnSuccessListener to the listener queue: failed tasks are ignored, and for successful
 * ones a SuccessNotifier is posted to the executor, which passes the task's result to the
 * listener.
 */
public final class ExecutorSuccessListener<ResultT> implements CompletionListener<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnSuccessListener<? super ResultT> listener;

    public ExecutorSuccessListener(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        // Only a complete task with no exception gets through, so the SuccessNotifier's later
        // getResult call never reaches its exception branch.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(this, task));
        }
    }
}
