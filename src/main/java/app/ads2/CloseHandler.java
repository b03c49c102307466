package app.ads2;

import java.util.Map;

/** The /instrument gmsg: logs the page's instrumentation event by its name. */
public final class CloseHandler implements AttributeHandler<AdWebView> {
    @Override
    public void handle(AdWebView webView, Map<String, String> params) {
        Services.Logger2.logDebug("Instrumentation event: " + params.get("name"));
    }
}
