package app.analytics;

/**
 * Clears the active callback of a {@link SessionManager}.
 */
public final class ClearTargetTask implements Runnable {
    public final SessionManager target;

    public ClearTargetTask(final SessionManager target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Only the reference is dropped; nothing else on the target changes.
        target.activeCallback = null;
    }
}
