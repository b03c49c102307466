/*
 * Looks up the measurement receiver in the app's package info and reports whether it is declared
 * and enabled.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/** Whether the app declares the measurement receiver (which uploads when the network returns). */
public final class Receivers {
    public static final String RECEIVER = "com.google.android.gms.measurement.AppMeasurementReceiver";

    private Receivers() {
    }

    public static boolean isRegistered(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ActivityInfo info = packageManager.getReceiverInfo(new ComponentName(context, RECEIVER), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
