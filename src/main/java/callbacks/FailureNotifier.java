/*
 * Runnable posted by ExecutorFailureListener that, when run, passes the failed task's exception to
 * the wrapped OnFailureListener.
 */
package callbacks;

public final class FailureNotifier implements Runnable {
    public final ExecutorFailureListener owner;
    public final Task task;

    public FailureNotifier(ExecutorFailureListener executorFailureListener, Task task) {
        this.owner = executorFailureListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // The callback runs while the owner's lock is held, so failure calls through one wrapper
        // never overlap.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onFailure(this.task.getException());
            }
        }
    }
}
