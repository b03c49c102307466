/*
 * Runnable that applies one user property change from a DeviceInfo job to the requesting app,
 * after storage is initialized.
 */
package app.analytics;

/**
 * Sets a user property, or removes it when it has no value.
 */
public final class JobTask implements Runnable {
    public final AppService appService;
    public final DeviceInfo job;
    public final ParcelableConfig request;

    public JobTask(final AppService appService, final DeviceInfo job, final ParcelableConfig request) {
        this.appService = appService;
        this.job = job;
        this.request = request;
    }

    @Override
    public void run() {
        AppService.getUploadController(appService).initStorage();
        // A null value means deletion, so removeUserProperty is called instead of setUserProperty.
        // Both calls receive the same job and request.
        if (job.getValue() == null) {
            AppService.getUploadController(appService).removeUserProperty(job, request);
        } else {
            AppService.getUploadController(appService).setUserProperty(job, request);
        }
    }
}
