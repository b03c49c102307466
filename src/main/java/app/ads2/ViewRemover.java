/*
 * Cancels the owner's presenter and, when an overlay activity exists, swaps its close button for a
 * new one.
 */
package app.ads2;

import ads.overlay.AdOverlayActivity;

public final class ViewRemover implements Runnable {
  public final AdWebViewClient2 owner;

  public ViewRemover(AdWebViewClient2 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.presenter.cancel();
    AdOverlayActivity activity = owner.presenter.getOverlay();
    if(activity != null) {
      // The old close button is removed before addCloseButton(true) adds a new one to the layout.
      activity.rootLayout.removeView(activity.closeButton);
      activity.addCloseButton(true);
    }
  }
}
