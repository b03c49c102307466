/*
 * Runnable that reports an INVALID_AD_UNIT_ID error, with no extra details, to the owning loader's
 * callback.
 */
package app.ads2;

public final class InvalidAdUnitTask implements Runnable {
  public final InterstitialAdLoader2 owner;

  @Override
  public final void run() {
    owner.callback.onResult(
        AppServices.helpers.createAdError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
  }

  public InvalidAdUnitTask(InterstitialAdLoader2 owner) {
    this.owner = owner;
  }
}
