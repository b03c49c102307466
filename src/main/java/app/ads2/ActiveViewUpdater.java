package app.ads2;

import org.json.JSONObject;

/**
 * Sends an active-view update payload to the {@link AdWebView}.
 */
public final class ActiveViewUpdater implements Runnable {
  public final AdWebView webView;

  public final JSONObject payload;

  public ActiveViewUpdater(AdWebView webView, JSONObject payload) {
    this.webView = webView;
    this.payload = payload;
  }

  @Override
  public void run() {
    // The payload is held by reference, so any changes made before run() executes are sent.
    webView.emitEvent("AFMA_updateActiveView", payload);
  }
}
