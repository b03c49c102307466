package app.ads2;

import ads.overlay.AdOverlayActivity;

/** Run on the main pool once the page asked for mraid.js: the overlay's close button is built again. */
public final class LoadCompleteRunnable implements Runnable {
    public final ViewHost owner;

    public LoadCompleteRunnable(ViewHost viewHost) {
        this.owner = viewHost;
    }

    @Override
    public final void run() {
        AdOverlayActivity overlay = this.owner.adWebView.getAdOverlay();
        if (overlay != null) {
            overlay.rootLayout.removeView(overlay.closeButton);
            overlay.addCloseButton(true);
        }
    }
}
