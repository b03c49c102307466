package app.ads2;

/**
 * Forwards every overlay lifecycle call to the Codec. Close events and stops also notify
 * cacheHooks, always after the delegate returns.
 */
public final class LifecycleDelegate implements AdOverlay.OverlayLifecycle {
  public final Codec delegate;
  public final CacheHooks cacheHooks;

  public LifecycleDelegate(final Codec delegateParam, final CacheHooks cacheHooksParam) {
    this.delegate = delegateParam;
    this.cacheHooks = cacheHooksParam;
  }

  @Override
  public void onCloseEvent(final AdOverlay.CloseType pCloseType) {
    delegate.onCloseEvent(pCloseType);
    cacheHooks.notifyOpened();
  }

  @Override
  public void onPause() {
    delegate.onPause();
  }

  @Override
  public void onResume() {
    delegate.onResume();
  }

  @Override
  public void onStop() {
    delegate.onStop();
    cacheHooks.notifyClosed();
  }

  @Override
  public void onRestart() {
    delegate.onRestart();
  }
}
