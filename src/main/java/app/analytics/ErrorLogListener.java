/*
 * Receives error callbacks for an AppMeasurementImpl. An empty exception class logs the bundle as
 * an internal "_err" event with origin "auto". A non-empty one first has the owner prepare an
 * error report.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorLogListener implements BundleCallback {
    public final AppMeasurementImpl owner;

    public ErrorLogListener(AppMeasurementImpl delegate) {
        owner = delegate;
    }

    @Override
    public final void onEvent(String exceptionClass, Bundle exceptionParams) {
        if (!TextUtils.isEmpty(exceptionClass)) {
            owner.prepareErrorReport();
            // always fails with a NullPointerException
            throw null;
        } else {
            owner.logInternalEvent("auto", "_err", exceptionParams);
        }
    }
}
