/*
 * Decides whether an activity is in multi-window mode. If the support flag is off the answer is
 * false, and if the native flag is on the platform decides. Otherwise the configuration's dp size
 * is converted to pixels and compared with the full display size, and a gap on either axis larger
 * than a density-scaled threshold counts as multi-window.
 */
package ads.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.core.ServiceLocator;
import app.ads2.Flags;
import app.ads2.Globals;
import app.ads2.Launcher;

@TargetApi(24)
public class Api24Helper extends Request {
  @Override
  public final boolean handleConfigChange(Activity activity, Configuration configuration) {
    if (!Globals.instance.importCache.get(Flags.multiWindowSupport)) return false;

    if (Globals.instance.importCache.get(Flags.nativeMultiWindow))
      return activity.isInMultiWindowMode();

    // Otherwise compare the configuration's size with the display size.
    Launcher adsCore = Globals.instance.adsCore;
    int minHeight = Launcher.toPx(activity, configuration.screenHeightDp);
    int minWidth = Launcher.toPx(activity, configuration.screenWidthDp);

    WindowManager windowManager =
        (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    CacheManager logger = ServiceLocator.instance.logger;
    DisplayMetrics displayMetrics = CacheManager.getDisplayMetrics(windowManager);
    int deviceHeight = displayMetrics.heightPixels;
    int deviceWidth = displayMetrics.widthPixels;

    int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
    int statusBarHeight = 0;
    // getIdentifier returns 0 when the resource is missing, which leaves the bar height at 0.
    if (resourceId > 0) {
      statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
    }
    // Density 2.0 gives round(2.5) = 3, and density 3.0 gives round(3.5) = 4.
    int errorMargin =
        (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5);
    int errorMarginHeight = Globals.instance.importCache.get(Flags.multiWindowThreshold) * errorMargin;

    // The status bar height is added to the configuration height before comparing. For example, a
    // display height of 2400, a config height of 2300 px, a bar of 80 and a margin of 3 times a
    // threshold of 10 (30) give a gap of 20, so the result is not multi-window.
    boolean isInMultiWindowMode =
        Math.abs(deviceHeight - (minHeight + statusBarHeight)) > errorMarginHeight
            || Math.abs(deviceWidth - minWidth) > errorMarginHeight;
    return isInMultiWindowMode;
  }
}
