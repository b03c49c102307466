/*
 * Runnable that logs one event for a package through the upload controller, which it looks up from
 * AppService for each call.
 */
package app.analytics;

/**
 * Initializes storage and logs the given event for a package.
 */
public final class EventTask implements Runnable {
    public final AppService appService;
    public final OriginInfo originInfo;
    public final String packageName;

    public EventTask(final AppService appService, final OriginInfo originInfo,
                     final String packageName) {
        this.appService = appService;
        this.originInfo = originInfo;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        // Storage is initialized before logging, so the controller is set up by the time logEvent
        // receives the event.
        AppService.getUploadController(appService).initStorage();
        AppService.getUploadController(appService).logEvent(originInfo, packageName);
    }
}
