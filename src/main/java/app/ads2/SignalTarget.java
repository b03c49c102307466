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

    /** The analytics library's id for the app; none without the library. */
    public String getAdId(Context context) {
        return null;
    }

    /** The ad events of the /logScionEvent gmsg: nothing to log to without the analytics library. */
    public void sendEvent(Context context, String eventId) {
    }

    public void trackEvent(Context context, String eventId) {
    }

    public void logEvent(Context context, String origin, String eventId, android.os.Bundle params) {
    }

    /**
     * Whether a call goes to the library's measurement proxy (dispatchEvent) rather than to its
     * method of that name (callMethod); without the library there is no proxy.
     */
    public static boolean useDirectCall(Context context) {
        return false;
    }

    /** Runs a measurement call (AdExposureTracker's exposure actions) on the library's proxy; none without it. */
    public void dispatchEvent(String name, EventListener call) {
    }

    /** Calls the library's method of that name with the value; nothing to call without it. */
    public void callMethod(Context context, String value, String methodName) {
    }

    /** Logs an event with the analytics library; nothing to log to without it. */
    public void record(Context context, String name, String value, android.os.Bundle params) {
    }
}
