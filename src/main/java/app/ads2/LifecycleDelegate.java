package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

/**
 * Forwards every overlay lifecycle call to the OverlayLifecycle. A close event also tells cacheHooks
 * of the close, and onStop (sent when the overlay opens) of the open, always after the delegate
 * returns.
 */
public final class LifecycleDelegate implements OverlayLifecycle {
  public final OverlayLifecycle delegate;
  public final LifecycleListenerSet cacheHooks;

  public LifecycleDelegate(final OverlayLifecycle delegateParam, final LifecycleListenerSet cacheHooksParam) {
    this.delegate = delegateParam;
    this.cacheHooks = cacheHooksParam;
  }

  @Override
  public void onCloseEvent(final CloseType pCloseType) {
    delegate.onCloseEvent(pCloseType);
    cacheHooks.notifyClosed();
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
    cacheHooks.notifyOpened();
  }

  @Override
  public void onRestart() {
    delegate.onRestart();
  }
}
