package app.ads2;

import java.util.Map;

import app.core.UrlNavigator;

/** The /mraid gmsg: an ad's MRAID command ("a"), resize or close, carried out by its controller. */
public final class MraidHandler implements AttributeHandler<AdWebView> {
    public final MraidController controller;

    public MraidHandler(UrlNavigator navigator, MraidController controller, ImpressionTracker tracker) {
        this.controller = controller;
    }

    @Override
    public void handle(AdWebView webView, Map<String, String> params) {
        String action = params.get("a");
        if ("resize".equals(action)) {
            controller.resize(params);
        } else if ("close".equals(action)) {
            controller.close(false);
        } else {
            AppServices.Logger2.warn("Unknown MRAID command called: " + action);
        }
    }
}
