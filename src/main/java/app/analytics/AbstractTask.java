package app.analytics;

/**
 * Work run once after a delay: pendingTime is when it was scheduled (0 when it isn't), and
 * startUpload is the work (ThrottledRunnable runs it off the main thread).
 */
public abstract class AbstractTask {
    public final AppComponents components;
    public volatile long pendingTime;

    public AbstractTask(AppComponents components) {
        this.components = components;
    }

    public abstract void startUpload();
}
