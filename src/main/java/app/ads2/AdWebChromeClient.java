package app.ads2;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The chrome client of an ad's web view: logs the page's console and closes with the page. */
public final class AdWebChromeClient extends WebChromeClient {
  public final AdWebView adWebView;

  public AdWebChromeClient(AdWebView adWebView) {
    this.adWebView = adWebView;
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage message) {
    Services.Logger2.log("JS: " + message.message() + " (" + message.sourceId() + ":"
        + message.lineNumber() + ")");
    return super.onConsoleMessage(message);
  }

  @Override
  public void onCloseWindow(WebView window) {
    adWebView.destroy();
  }
}
