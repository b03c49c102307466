/*
 * Acts as an insets listener. When settings hold no ad unit id, it saves the display cutout's
 * bounding rectangles to settings as a token, or saves an empty token if there is no cutout. In
 * every case it then calls the handler's static setCutoutMode with false for the stored activity.
 * It returns the view's own handling of the insets.
 */
package ads.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.core.ServiceLocator;

import java.util.Locale;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
  public final Activity activity;

  public CutoutInsetsListener(final CutoutApi28Handler handler, final Activity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(final View v, final WindowInsets insets) {
    final Activity activity = this.activity;
    final ServiceLocator instance = ServiceLocator.instance;
    String token = instance.preferences.getSettings().getAdUnitId();
    if (token == null) {
      // Stores the cutout's bounding rects as "left,top,right,bottom" entries separated by "|".
      DisplayCutout cutout = insets.getDisplayCutout();
      if (cutout != null) {
        AdSettings settings = instance.preferences.getSettings();
        String tokenMaybe = "";
        for (Rect r : cutout.getBoundingRects()) {
          String cutoutBound =
              String.format(
                  Locale.US, "%d,%d,%d,%d", r.left, r.top, r.right, r.bottom);
          // The separator is added only before the second and later rects, so two rects give
          // "0,0,100,80|980,0,1080,80".
          if (!TextUtils.isEmpty(tokenMaybe)) {
            tokenMaybe = String.valueOf(tokenMaybe).concat("|");
          }
          tokenMaybe = String.valueOf(tokenMaybe);
          String bound = String.valueOf(cutoutBound);
          tokenMaybe =
              bound.length() != 0
                  ? tokenMaybe.concat(bound)
                  : new String(tokenMaybe);
        }
        settings.setToken(tokenMaybe);
      } else {
        instance.preferences.getSettings().setToken("");
      }
    }
    CutoutApi28Handler.setCutoutMode(false, activity);
    // Delegating to the view keeps its default inset processing.
    return v.onApplyWindowInsets(insets);
  }
}
