/*
 * Wraps an optional lifecycle delegate. For stop, close and restart the delegate runs first when
 * present. After that, stop detaches the parent web view and close releases it, while pause and
 * resume do nothing.
 */
package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

/**
 * Forwards overlay lifecycle callbacks to an optional delegate and then
 * notifies the owning {@link AdWebView}.
 */
public final class LifecycleChain implements OverlayLifecycle {

  public AdWebView parent;

  /**
   * May be null; each forwarding method checks before calling it.
   */
  public OverlayLifecycle next;

  public LifecycleChain(AdWebView adWebView, OverlayLifecycle delegate) {
    this.parent = adWebView;
    this.next = delegate;
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onStop() {
    OverlayLifecycle delegate = this.next;
    if (delegate != null) {
      delegate.onStop();
    }
    // Runs whether or not a delegate is set.
    this.parent.detach();
  }

  @Override
  public void onCloseEvent(CloseType closeType) {
    OverlayLifecycle delegate = this.next;
    if (delegate != null) {
      delegate.onCloseEvent(closeType);
    }
    this.parent.release();
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onRestart() {
    OverlayLifecycle delegate = this.next;
    if (delegate != null) {
      delegate.onRestart();
    }
  }
}
