package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

/**
 * Forwards every overlay lifecycle call to the OverlayLifecycle. Close events and stops also notify
 * cacheHooks, always after the delegate returns.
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
