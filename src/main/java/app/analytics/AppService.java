/*
 * Calls that change data wrap their arguments in a task and pass it to run, which queues it on the
 * executor of the controller's config. The caller therefore does not wait for the work. The two
 * reads instead set up storage, query the database on the caller's thread and return the result
 * directly.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;

/**
 * The measurement service: it takes a client's data and hands it to its upload side
 * (UploadController), on that side's worker thread.
 */
public final class AppService implements IMeasurementService {
    public final UploadController controller;

    public AppService(UploadController controller) {
        this.controller = controller;
    }

    /**
     * These three accessors all return the same controller field.
     */
    public static UploadController getUploadController(AppService service) {
        return service.controller;
    }

    public static UploadController getController(AppService service) {
        return service.controller;
    }

    public static UploadController getDelegate(AppService service) {
        return service.controller;
    }

    public final void run(Runnable task) {
        controller.component.getConfig().execute(task);
    }

    @Override
    public final void sendBundle(Bundle defaultParams, ParcelableConfig app) {
        run(new CommitTask(this, app));
    }

    @Override
    public final void logEvent(OriginInfo event, ParcelableConfig app) {
        // Only the config's app id travels with the event; the rest of the config is not passed
        // on.
        run(new EventTask(this, event, app.appId));
    }

    @Override
    public final void setUserProperty(DeviceInfo property, ParcelableConfig app) {
        run(new JobTask(this, property, app));
    }

    @Override
    public final void setConditionalUserProperty(SessionInfo property, ParcelableConfig app) {
        run(new ResolveTask(this, property, app));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<DeviceInfo> getUserProperties(ParcelableConfig app, String origin, String prefix) {
        // Storage is set up before the read, since this runs directly and not through the queued
        // path.
        controller.initStorage();
        return controller.getDatabase().readValue(app.appId, origin, prefix);
    }

    @Override
    public final void resetData(ParcelableConfig app) {
        run(new SubmitRunnable(this, app));
    }

    @Override
    public final void updateState(ParcelableConfig app) {
        run(new InitializeTask(this, app));
    }

    @Override
    public final String getAppInstanceId(ParcelableConfig app) {
        // As in getUserProperties, the lookup happens on the caller's thread, not through run.
        controller.initStorage();
        return controller.getDatabase().getAppInstanceId(app.appId);
    }
}
