/*
 * Runnable that moves to the ad view context's executor and runs a new SchedulerRunnable for the
 * held task there.
 */
package app.ads2;

public final class TaskRunnable implements Runnable {
    public final AdViewImpl task;

    public TaskRunnable(AdViewImpl task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AdViewImpl task = this.task;
        task.context.getExecutor().execute(new SchedulerRunnable(task));
    }
}
