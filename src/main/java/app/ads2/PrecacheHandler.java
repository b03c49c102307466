package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * The /precache gmsg: an ad asks for its video ("src") to be loaded ahead. Precaching needs the ad
 * video player, which this build lacks (README), so the ad is told that the precache failed.
 */
public final class PrecacheHandler implements AttributeHandler<AdWebView> {
    @Override
    public void handle(AdWebView webView, Map<String, String> params) {
        Map<String, String> event = new HashMap<>();
        event.put("event", "error");
        event.put("src", params.get("src"));
        event.put("message", "Precache is not available.");
        webView.sendMap("onPrecacheEvent", event);
    }
}
