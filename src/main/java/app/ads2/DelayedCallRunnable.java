/*
 * Runnable that, when run, calls destroyAd with the argument 5 on its banner view.
 */
package app.ads2;

public final class DelayedCallRunnable implements Runnable {

  public final BannerAdView2 target;

  public DelayedCallRunnable(BannerAdView2 target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.destroyAd(5);
  }

}
