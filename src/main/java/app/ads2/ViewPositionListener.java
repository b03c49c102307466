/*
 * On each layout event, passes the left and top of the layout's padding to the web view's event
 * callback through setBounds, with false as the third argument.
 */
package app.ads2;

import android.graphics.Rect;

public final class ViewPositionListener implements EventDispatcher9 {
  public final AdWebView webView;

  public ViewPositionListener(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public final void dispatch(ViewLayout layout) {
    AdEventCallback2 callback = webView.getEventCallback();
    Rect rect = layout.padding;
    callback.setBounds(rect.left, rect.top, false);
  }
}
