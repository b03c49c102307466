/*
 * Runs a task's pending upload off the main thread. When invoked on the main thread it resubmits
 * itself to the config's executor. Otherwise it clears the task's pendingTime and starts the
 * upload only if that time was nonzero.
 */
package app.analytics;

public final class ThrottledRunnable implements Runnable {
    public final AbstractTask task;
    public final AppComponents context;

    @Override
    public final void run() {
        context.getStorage();
        if (!ThreadUtils.isMainThread()) {
            boolean pending = this.task.pendingTime != 0;
            AbstractTask task = this.task;
            task.pendingTime = 0;
            if (pending) {
                task.startUpload();
                return;
            }
            return;
        }
        // On the main thread the work is handed to the executor instead.
        context.getConfig().execute(this);
    }

    public ThrottledRunnable(AbstractTask task, AppComponents context) {
        this.task = task;
        this.context = context;
    }
}
