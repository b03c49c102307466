/*
 * Prepares the upload controller's storage, then passes the session properties and the stored
 * config to the controller. The device id decides what happens to the conditional user property: a
 * null id clears it and any other id adds it.
 */
package app.analytics;

public final class ResolveTask implements java.lang.Runnable {
    public final AppService singletonHolder;
    public final SessionInfo properties;
    public final ParcelableConfig userInteractionHeaderValue;

    public ResolveTask(AppService singletonHolder, SessionInfo properties, ParcelableConfig userInteractionHeaderValue) {
        this.singletonHolder = singletonHolder;
        this.properties = properties;
        this.userInteractionHeaderValue = userInteractionHeaderValue;
    }

    @Override
    public final void run() {
        AppService.getUploadController(this.singletonHolder).initStorage();
        // The device id is checked on each run, so one instance can take either branch depending
        // on state at that moment.
        if(this.properties.deviceInfo.getDeviceId() == null) {
            AppService.getUploadController(this.singletonHolder).clearConditionalUserProperty(this.properties, this.userInteractionHeaderValue);
        } else {
            AppService.getUploadController(this.singletonHolder).addConditionalUserProperty(this.properties, this.userInteractionHeaderValue);
        }

    }
}
