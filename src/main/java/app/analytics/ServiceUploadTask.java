/*
 * A Runnable that, when run, hands the stored ResultCallback to do__22 on the object from
 * do__5.class__3().
 */
package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.config2.ResultCallback;

public final class ServiceUploadTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final ResultCallback task;

    public ServiceUploadTask(AppMeasurementDynamiteService service, ResultCallback task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public final void run() {
        // The second argument, import__3(), is read when run executes, not when the task is built.
        service.do__5.class__3().do__22(task, service.do__5.import__3());
    }
}
