package app.analytics;

/** Posted when the app goes to the background: once it runs, the app counts as backgrounded. */
public final class DelayedCallback implements Runnable {
    public final CallbackScheduler scheduler;
    public final long postedAt;
    public final long timestamp;

    public DelayedCallback(CallbackScheduler scheduler, long postedAt, long timestamp) {
        this.scheduler = scheduler;
        this.postedAt = postedAt;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final SessionComponent session = scheduler.owner;
        session.getTaskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                session.getMeasurementPrefs().appBackgrounded.setValue(true);
            }
        });
    }
}
