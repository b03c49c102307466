/*
 * When run, prepares the owner's ad web view and, if an overlay exists, removes its close button
 * and adds it back through addCloseButton(true).
 */
package app.ads2;

public final class DismissRunnable implements Runnable {
    public final AdWebViewClient owner;

    public DismissRunnable(AdWebViewClient adWebViewClient) {
        this.owner = adWebViewClient;
    }

    @Override
    public final void run() {
        this.owner.adWebView.prepare();
        ads.overlay.AdOverlayActivity overlay = this.owner.adWebView.getAdOverlay();
        if (overlay != null) {
            overlay.rootLayout.removeView(overlay.closeButton);
            overlay.addCloseButton(true);
        }
    }
}
