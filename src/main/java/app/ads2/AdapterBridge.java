package app.ads2;

/**
 * Forwards adapter events, errors and completion to the handler of the
 * wrapped {@link InterstitialHolder}.
 */
public final class AdapterBridge extends AdapterListenerBase {
  public InterstitialHolder<AdapterInfo, MediationListener> adapter;

  public AdapterBridge(RewardedRtbLoader loader, InterstitialHolder interstitialHolder, Placeholder3 placeholder) {
    // Only the holder is kept, and every event goes to its handler.
    this.adapter = interstitialHolder;
  }

  public final void forwardEvent(AppEventData formatInterface) {
    this.adapter.handler.dispatch(formatInterface);
  }

  @Override
  public void onError(String message) {
    // Errors always go out with code 0; only the message varies.
    this.adapter.handler.sendError(0, message);
  }

  public final void finishAdapter() {
    this.adapter.handler.finish();
  }
}
