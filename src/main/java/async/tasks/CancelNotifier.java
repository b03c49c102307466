/*
 * Executor-side step that calls the owner's cancel listener while holding the owner's lock, and
 * skips the call if that field is null by then.
 */
package async.tasks;

public final class CancelNotifier implements Runnable {
    public final CancellationCompletion owner;

    public CancelNotifier(CancellationCompletion owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.cancelListener != null) {
                owner.cancelListener.onCancelled();
            }
        }
    }
}
