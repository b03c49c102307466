/*
 * Passes the left and top of each new layout's padding to the ad web view's event callback, with
 * the flag false.
 */
package app.ads2;

public final class BoundsListener implements EventDispatcher9 {

  public final AdWebView adView;

  public BoundsListener(AdWebView adView) {
    this.adView = adView;
  }

  @Override
  public final void dispatch(ViewLayout position) {
    adView.getEventCallback()
        .setBounds(position.padding.left, position.padding.top, false);
  }
}
