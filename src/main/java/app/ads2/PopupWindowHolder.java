/*
 * Keeps a popup window and the context that shows it, so the popup can be dismissed once.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class PopupWindowHolder {
  public Context context;
  public PopupWindow popupWindow;

  public final void checkApiLevel(Context context, View view) {
    int apiLevel = Build.VERSION.SDK_INT;
  }


  /**
   * Acts only when both fields are set. It dismisses only a showing popup whose Activity context,
   * if any, is not destroyed. Both references are cleared either way, so a second call does
   * nothing.
   */
  public final void dismissPopup() {
    if (context != null && popupWindow != null) {
      if ((!(context instanceof Activity) || !((Activity) context).isDestroyed())
          && popupWindow.isShowing()) {
        popupWindow.dismiss();
      }
      context = null;
      popupWindow = null;
    }
  }

}
