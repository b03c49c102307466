/*
 * Defers a task by adding it to the upload controller's pending list, then triggers an upload so
 * the list gets processed; the registry argument is not stored.
 */
package app.analytics;

import java.util.ArrayList;

public final class DeferredTaskRunnable implements Runnable {

    public final Runnable task;
    public final UploadController uploadController;

    public DeferredTaskRunnable(TaskRegistry registry, UploadController so, Runnable runnable) {
        this.uploadController = so;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.uploadController.initStorage();
        UploadController controller = this.uploadController;
        Runnable pending = this.task;
        controller.ensureExecutorThread();
        // The pending list starts null and is made on first use, so the add below never meets a
        // null list.
        if (controller.pendingTasks == null) {
            controller.pendingTasks = new ArrayList<>();
        }
        controller.pendingTasks.add(pending);
        this.uploadController.uploadData();
    }
}
