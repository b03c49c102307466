/*
 * A Runnable holding a logging component and a flag; when run, it fetches the component's upload
 * controller and asks it for its scheduler.
 */
package app.analytics;

public final class DeferredSettingTask implements Runnable {
    public final LoggingComponent owner;
    public final boolean enable;

    public DeferredSettingTask(final LoggingComponent loggingComponent, final boolean enable) {
        this.owner = loggingComponent;
        this.enable = enable;
    }

    @Override
    public final void run() {
        final boolean enable = this.enable;
        LoggingComponent.getUploadController(this.owner).getScheduler();
    }
}
