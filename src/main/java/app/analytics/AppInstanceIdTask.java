/*
 * Callable that gives the app instance id, or null when consent blocks it. It checks
 * initialization first, then reads the policy and consent, and only then builds its result.
 */
package app.analytics;

import app.config2.ThreadAssertions;
import java.util.concurrent.Callable;

/**
 * Returns the app instance id for a request, or null when analytics storage
 * consent is denied.
 */
public final class AppInstanceIdTask implements Callable {
    public final UploadController controller;
    public final ParcelableConfig request;

    public AppInstanceIdTask(final UploadController controller,
                             final ParcelableConfig request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public Object call() {
        ThreadAssertions.assertInitialized();
        // Consent is checked only while the policy flag Constants.N is on. In that case, null is
        // returned if either the stored status for request.appId or the status ConsentPolicy gives
        // for request.throwName is not granted.
        if (controller.component.policy.isEnabled(Constants.N)
                && (!controller.getConsentStatus(request.appId).isGranted()
                || !ConsentPolicy.getStatus(request.throwName).isGranted())) {
            controller.getLogger().log.info(
                    "Analytics storage consent denied. Returning null app instance id");
            return null;
        }

        // updateAppInfo runs before the id is read, so the id comes from the app info as updated
        // with this request.
        return controller.updateAppInfo(request).getAppInstanceId();
    }
}
