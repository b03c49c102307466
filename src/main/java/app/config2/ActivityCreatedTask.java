/*
 * Queues an activity-creation event from the lifecycle callbacks for delivery to the measurement
 * service. The constructor captures the callbacks, the saved state and the activity. execute later
 * cuts the saved state down to one nested bundle. It then passes that bundle, the wrapped activity
 * and the inherited timestamp to the service.
 */
package app.config2;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedTask extends CallbackHost.CallbackTask {
    public final CallbackHost.LifecycleCallbacks callbacks;
    public final Bundle savedInstanceState;
    public final Activity activity;

    public ActivityCreatedTask(CallbackHost.LifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        // The task base is an inner class of the host that owns these callbacks, so it is built
        // through that host instance.
        callbacks.this$0.super(true);
        this.callbacks = callbacks;
        this.savedInstanceState = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        Bundle bundle;
        // A null saved state reaches the service as null, not as an empty bundle.
        if (savedInstanceState != null) {
            // only the screen service entry of the saved state is forwarded
            bundle = new Bundle();
            if (savedInstanceState.containsKey("com.google.app_measurement.screen_service")) {
                Object screenService = savedInstanceState.get("com.google.app_measurement.screen_service");
                // A value under the key that is not a Bundle is dropped, so the service gets an
                // empty bundle.
                if (screenService instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                }
            }
        } else {
            bundle = null;
        }
        MeasurementService service = CallbackHost.getService(callbacks.this$0);
        Activity activity = this.activity;
        // The activity is wrapped before it is passed to the service.
        service.onActivityCreated(new app.ads2.BinderWrapper<>(activity), bundle, timestamp);
    }
}
