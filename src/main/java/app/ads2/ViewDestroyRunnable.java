/*
 * Runnable that resets the resettable held by the given handler's ad view.
 */
package app.ads2;

public final class ViewDestroyRunnable implements Runnable {
    @Override
    public final void run() {
      webView.adView.resettable.reset();
    }

    public final GmsEventHandler webView;

    public ViewDestroyRunnable(GmsEventHandler webView) {
      this.webView = webView;
    }
  }
