/*
 * Runnable posted by ExecutorSuccessListener that, when run, passes the task's result to the
 * wrapped OnSuccessListener.
 */
package callbacks;

public final class SuccessNotifier implements Runnable {
    public final ExecutorSuccessListener owner;
    public final Task task;

    public SuccessNotifier(ExecutorSuccessListener executorSuccessListener, Task task) {
        this.owner = executorSuccessListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // The callback runs under the owner's lock, so success calls through one wrapper are
        // serialized.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onSuccess(this.task.getResult());
            }
        }
    }
}
