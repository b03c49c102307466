package app.ads2;

import java.util.Map;

import ads.overlay.AdOverlayActivity;

/** The /customClose gmsg: "custom_close" 1 lets the ad draw its own close button in the overlay that shows it. */
public final class RegisterHandler implements AttributeHandler<AdWebView> {
    @Override
    public void handle(AdWebView webView, Map<String, String> params) {
        AdOverlayActivity overlay = webView.getAdOverlay();
        if (overlay != null) {
            overlay.updateCloseButtonVisibility(webView.isInterstitial(), "1".equals(params.get("custom_close")));
        }
    }
}
