/*
 * Runnable that passes a stored pair of ints to the owner view's event listener as a size change.
 */
package app.ads2;

public final class DeliverTask implements Runnable {

  public final AdMediaPlayerView owner;
  public final int primary;
  public final int secondary;

  public DeliverTask(AdMediaPlayerView adMediaPlayerView, int primaryValue, int secondaryValue) {
    owner = adMediaPlayerView;
    primary = primaryValue;
    secondary = secondaryValue;
  }

  @Override
  public final void run() {
    // The listener is fetched again for the call. If none is set the values are dropped; otherwise
    // primary and secondary are passed in that order.
    if (AdMediaPlayerView.getEventListener(owner) != null) {
      AdMediaPlayerView.getEventListener(owner).onSizeChanged(primary, secondary);
    }
  }
}
