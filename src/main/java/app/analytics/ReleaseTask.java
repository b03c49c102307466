/*
 * Prepares the upload controller's storage, then picks an action on the session's conditional
 * property by its device id. A null id triggers the property and any other id restores it.
 */
package app.analytics;

public final class ReleaseTask implements java.lang.Runnable {
    public final AppService singletonHolder;
    public final SessionInfo properties;

    public ReleaseTask(AppService singletonHolder, SessionInfo properties) {
        this.singletonHolder = singletonHolder;
        this.properties = properties;
    }

    @Override
    public final void run() {
        AppService.getUploadController(this.singletonHolder).initStorage();
        // Any non-null id, including an empty string, takes the restore branch.
        if(this.properties.deviceInfo.getDeviceId() == null) {
            AppService.getUploadController(this.singletonHolder).triggerConditionalProperty(this.properties);
        } else {
            AppService.getUploadController(this.singletonHolder).restoreConditionalProperty(this.properties);
        }

    }
}
