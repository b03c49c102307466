/*
 * A Runnable that, when run, passes the stored EventInterceptor to do__22 on the object reached
 * through service.do__5.catch__3().
 */
package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceCallbackTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final AppMeasurementDynamiteService.EventInterceptor callback;

    public ServiceCallbackTask(AppMeasurementDynamiteService service, AppMeasurementDynamiteService.EventInterceptor callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Both references are fixed at construction, but the chain is resolved only when run
        // executes, on whichever thread runs it.
        service.do__5.catch__3().do__22(callback);
    }
}
