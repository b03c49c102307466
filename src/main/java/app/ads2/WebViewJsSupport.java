/*
 * Caches, in a static Boolean shared by every caller, whether WebView.evaluateJavascript can be
 * called, probing with the first WebView passed in.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.webkit.WebView;

public final class WebViewJsSupport {

  public static Boolean jsSupported;

  // Probes once whether evaluateJavascript works and caches the answer.
  @TargetApi(19)
  public static boolean checkJsSupport(WebView webView) {
    // Locking on the class makes the first probe happen exactly once, even when threads race on
    // it.
    synchronized (WebViewJsSupport.class) {
      Boolean bool = jsSupported;
      if (bool == null) {
        try {
          // Evaluates an empty function, so the probe has no side effect on the page; the null
          // callback discards its result.
          webView.evaluateJavascript("(function(){})()", null);
          bool = true;
          jsSupported = true;
        } catch (IllegalStateException e) {
          bool = false;
          jsSupported = false;
        }
      }

      return bool;
    }
  }
}
