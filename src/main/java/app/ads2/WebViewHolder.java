/*
 * Creates a WebViewContainer from an Activity and an existing WebView. If creation throws a
 * RuntimeException, the error is logged and arWebView keeps its previous value, which is null if
 * it was never set.
 */
package app.ads2;

import android.app.Activity;
import android.webkit.WebView;

public final class WebViewHolder {
  public WebViewContainer arWebView;

  public void initialize(Activity activity, WebView existingWebView) {
    try {
      arWebView = new WebViewContainer(activity, existingWebView);
    } catch (RuntimeException e) {
      Logger.error(
          new StringBuilder(46 + String.valueOf(e).length()).append(" Failed to initialize the internal ArWebView: ").append(e).toString());
    }
  }
}
