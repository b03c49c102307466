/*
 * On success, casts the result to AdWebView and dispatches the stored event name and handler to
 * it; onFailure does nothing.
 */
package app.ads2;

public final class ShowCallback implements Callback10 {
  public final String eventName;

  public final JsEventHandler handler;

  public ShowCallback(AdShowContext owner, String eventName, JsEventHandler handler) {
    this.eventName = eventName;
    this.handler = handler;
  }

  @Override
  public void onSuccess(Object obj) {
    // A result that is not an AdWebView throws ClassCastException.
    AdWebView webViewBase = (AdWebView) obj;
    webViewBase.dispatchEvent(this.eventName, this.handler);
  }

  @Override
  public void onFailure(Throwable th) {
  }
}
