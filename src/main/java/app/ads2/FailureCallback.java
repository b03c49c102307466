/*
 * Future callback for a delayed banner: success displays the result, and failure reports an app
 * event to the banner's listener.
 */
package app.ads2;

public final class FailureCallback implements Callback {
  public final DelayedBannerAd banner;

  public FailureCallback(DelayedBannerAd banner) {
    this.banner = banner;
  }

  /**
   * The result must be a BannerCallbackResult, or a ClassCastException is thrown.
   */
  @Override
  public final void onSuccess(Object result) {
    ((BannerCallbackResult) result).display();
  }

  @Override
  public final void onFailure(Throwable error) {
    // The event comes from the error and the banner's current ad holder; the listener receives it
    // before the failure is logged.
    AppEventData event = AppServices.Logger2.newAppEvent(error, banner.holder.getAd().adHolder);
    banner.listener.onFailure(event);
    AppServices.Logger2.logFailure(event.name, error, "DelayedBannerAd.onFailure");
  }
}
