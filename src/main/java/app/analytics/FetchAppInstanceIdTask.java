/*
 * Callable that returns the app instance id stored in the database for the request's app id, with
 * no consent check of its own.
 */
package app.analytics;

import java.util.concurrent.Callable;

/**
 * Reads the stored app instance id for the request's app.
 */
public final class FetchAppInstanceIdTask implements Callable {
    public final AppService appService;
    public final ParcelableConfig request;

    public FetchAppInstanceIdTask(final AppService appService, final ParcelableConfig request) {
        this.appService = appService;
        this.request = request;
    }

    @Override
    public Object call() {
        // initStorage runs first, so storage is initialized before the lookup by request.appId.
        AppService.getUploadController(appService).initStorage();
        return AppService.getUploadController(appService).getDatabase().getAppInstanceId(request.appId);
    }
}
