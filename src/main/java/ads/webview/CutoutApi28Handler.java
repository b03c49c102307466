/*
 * On API 28 and up, lets an activity's window lay out into the display cutout area. initActivity
 * does so only when the displayCutout flag is on, the app info has no ad unit id and the activity
 * is not in multi-window mode. It then switches the window to short-edges mode and installs an
 * insets listener on the decor view. setCutoutMode is static and writes the window attributes only
 * when the requested mode differs from the current one.
 */
package ads.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads2.AdsConfig;
import app.ads2.Flags;
import app.ads2.Globals;
import app.core.ServiceLocator;

@TargetApi(Build.VERSION_CODES.P)
public final class CutoutApi28Handler extends TelephonyDataCompat {
    @Override
    public final void initActivity(Activity activity) {
        boolean defaultValue = Globals.instance.flagValues.getValue(Flags.displayCutout).booleanValue();
        if (defaultValue) {
            ServiceLocator services = ServiceLocator.instance;
            AdsConfig preferences = services.preferences;
            // A non-null ad unit id in the app info skips all cutout handling for this activity.
            if (preferences.getAppInfo().getAdUnitId() == null) {
                boolean isInMultiWindowMode = activity.isInMultiWindowMode();
                if (!isInMultiWindowMode) {
                    setCutoutMode(true, activity);
                    View decorView = activity.getWindow().getDecorView();
                    // The listener is installed only after the mode has been set, and it receives
                    // both this handler and the activity.
                    decorView.setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, activity));
                }
            }
        }
    }

    public static void setCutoutMode(boolean shortEdges, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // true selects short-edges (1), false selects never (2); for example, setCutoutMode(false,
        // a) on a window already in mode 2 changes nothing.
        int desiredMode = shortEdges
                ? 1 /* LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES */
                : 2 /* LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER */;
        int currentMode = layoutParams.layoutInDisplayCutoutMode;
        boolean isChange = desiredMode != currentMode;

        // Calling setAttributes only on a real change avoids re-applying identical layout params
        // to the window.
        if (isChange) {
            layoutParams.layoutInDisplayCutoutMode = desiredMode;
            window.setAttributes(layoutParams);
        }
    }
}
