/*
 * Keeps an overlay window aligned with an anchor view while the content scrolls, moving the
 * overlay's window layout to the anchor's visible edge.
 */
package app.ads2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class OverlayScrollListener implements ViewTreeObserver.OnScrollChangedListener {

  public final AdWebView adContainer;
  public final View adView;
  public final String position;
  public final int offset;
  public final WindowManager windowManager;
  public final WindowManager.LayoutParams layoutParams;

  public OverlayScrollListener(
      View adView,
      AdWebView adContainer,
      String position,
      WindowManager.LayoutParams layoutParams,
      int offset,
      WindowManager windowManager) {
    this.adView = adView;
    this.adContainer = adContainer;
    this.position = position;
    this.layoutParams = layoutParams;
    this.offset = offset;
    this.windowManager = windowManager;
  }

  @Override
  public final void onScrollChanged() {
    Rect rect = new Rect();
    // The update is skipped when the anchor has no visible area or the overlay view has no window,
    // so the overlay keeps its last position.
    if (adView.getGlobalVisibleRect(rect)
        && adContainer.getView().getWindowToken() != null) {
      // Positions "1" and "2" align to the visible bottom and any other position aligns to the
      // top, then offset is subtracted. A visible rect from 300 to 550 with offset 50 gives 500
      // for "1" and 250 for "0".
      layoutParams.y =
          ("1".equals(position) || "2".equals(position) ? rect.bottom : rect.top) - offset;
      windowManager.updateViewLayout(adContainer.getView(), layoutParams);
    }
  }
}
