/*
 * Runnable that moves a task onto the shared background pool.
 */
package app.ads2;

public final class ExecutorTask implements Runnable {
    public final TaskRunner owner;
    public final Runnable task;

    @Override
    public final void run() {
        TaskRunner taskRunner = this.owner;
        Runnable runnable = this.task;
        // run() returns as soon as the work is queued. The task itself later runs on a pool thread
        // through the owner's runTask.
        AdExecutors.backgroundPool.execute(() -> taskRunner.runTask(runnable));
    }

    public ExecutorTask(TaskRunner taskRunner, Runnable runnable) {
        this.owner = taskRunner;
        this.task = runnable;
    }
}
