package app.analytics;

/** Queues the upload side's deferred tasks (DeferredTaskRunnable). */
public final class TaskRegistry {
    public final UploadController controller;

    public TaskRegistry(UploadController controller) {
        this.controller = controller;
    }
}
