/*
 * Shows an interstitial through its adapter. It first applies the mute setting from userInitiated,
 * then reports a failure as a ProcessException.
 */
package app.ads2;

import android.content.Context;

public final class InterstitialShower implements ContextAction {
  public final InterstitialHolder interstitial;

  public InterstitialShower(InterstitialHolder interstitial) {
    this.interstitial = interstitial;
  }

  @Override
  public void perform(boolean userInitiated, Context ctx) throws ProcessException {
    try {
      ((AdWrapper) interstitial.adapter).setMuted(userInitiated);
      ((AdWrapper) interstitial.adapter).showInterstitial();
    } catch (AdException e) {
      Logger.warn("Cannot show interstitial.");
      // The AdException's cause is wrapped, not the AdException itself.
      throw new ProcessException(e.getCause());
    }
  }
}
