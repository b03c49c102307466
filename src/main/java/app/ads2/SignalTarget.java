package app.ads2;

import android.content.Context;

/**
 * The SDK's bridge to the app's analytics library (the locator's idProvider), found by its class
 * name. This app's build has no analytics library under that name, so the bridge reports itself
 * unavailable and its callers send nothing.
 */
public final class SignalTarget {
    public static final String ANALYTICS_CLASS = "com.google.android.gms.measurement.AppMeasurement";

    public boolean isAvailable(Context context) {
        try {
            Class.forName(ANALYTICS_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public boolean isEnabled(Context context) {
        return isAvailable(context);
    }
}
