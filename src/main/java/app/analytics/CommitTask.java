/*
 * When run, prepares the upload controller's storage, reloads its config and ensures it is
 * initialized, then validates the event's appId with ParcelWriter and passes the event to
 * updateAppInfo.
 */
package app.analytics;

import ParcelUtil.ParcelWriter;

public final class CommitTask implements java.lang.Runnable {
    public final AppService app;
    public final ParcelableConfig event;

    public CommitTask(AppService app, ParcelableConfig event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public final void run() {
        AppService.getUploadController(this.app).initStorage();
        // The controller is fetched again through the same static getter rather than kept from the
        // line above.
        UploadController controller = AppService.getUploadController(this.app);
        ParcelableConfig config = this.event;
        controller.getConfig().reload();
        controller.ensureInitialized();
        ParcelWriter.validate(config.appId);
        controller.updateAppInfo(config);
    }
}
