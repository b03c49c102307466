/*
 * Callback that, on success, hands the stored analytics and clock to the resulting AdWebView's
 * timing; failures are ignored.
 */
package app.ads2;

public final class AdLoadCallback implements Callback {
  public final Analytics request;
  public final Clock listener;

  public AdLoadCallback(AppConfig appConfig, Analytics sessionResult, Clock clock) {
    this.request = sessionResult;
    this.listener = clock;
  }

  /**
   * The result object must be an AdWebView, or the cast throws.
   */
  @Override
  public final void onSuccess(Object obj) {
    Analytics sessionResult = this.request;
    Clock clock = this.listener;
    ((AdWebView) obj).setTiming(sessionResult, clock);
  }

  @Override
  public final void onFailure(Throwable th) {
  }

}
