/*
 * Relays adapter web view events to the presenter's listener: a ready view is stored and reported
 * as loaded, app events pass through unchanged, and errors become load failures.
 */
package app.ads2;

import android.view.View;

public final class WebViewCallback extends AdapterCallbackBase {
  public final AdapterViewContainer view;
  public AdapterWrapper<AdapterInfo, AdapterListener> presenter;

  public WebViewCallback(AdapterViewContainer container, AdapterWrapper presenter, AdapterConfig config) {
    super();
    this.view = container;
    this.presenter = presenter;
  }

  public final void onViewReady(WrappedObjects.Handle container) {
    // The view is stored before onAdLoaded so the listener can already find it in the container.
    this.view.webView = (View) WrappedObjects.Helpers.unwrap(container);
    AdapterListener listener = this.presenter.listener;
    listener.onAdLoaded();
  }

  public final void onAction(AppEventData event) {
    AdapterListener listener = this.presenter.listener;
    listener.onAppEvent(event);
  }

  @Override
  public final void onError(String error) {
    AdapterListener listener = this.presenter.listener;
    // Every failure is reported with code 0 and the given message.
    listener.onAdFailedToLoad(0, error);
  }
}
