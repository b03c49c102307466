/*
 * Runnable that an ExecutorCompletionListener hands to its executor to deliver the completed task
 * to the wrapped OnCompleteListener.
 */
package callbacks;

public final class CompleteNotifier implements Runnable {
    public final ExecutorCompletionListener owner;
    public final Task task;

    public CompleteNotifier(ExecutorCompletionListener executorCompletionListener, Task task) {
        this.owner = executorCompletionListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is checked again under the owner's lock when this finally runs, and the
        // callback runs while that lock is held, so calls through one wrapper never overlap.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(this.task);
            }
        }
    }
}
