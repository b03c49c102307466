package ads.webview;

/** What ScheduledTask submits to the loader pool: it runs the task's execute. */
public final class ScheduledTaskRunnable implements Runnable {
    public final ScheduledTask task;

    public ScheduledTaskRunnable(ScheduledTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.execute();
    }
}
