package app.ads2;

import java.util.Map;

/** Pauses ("pause") or resumes ("play") the media of the web view; other actions do nothing. */
public final class PlayHandler implements AttributeHandler<AdWebView> {
    @Override
    public void handle(AdWebView webView, Map<String, String> params) {
        String action = params.get("action");
        if ("pause".equals(action)) {
            webView.pauseMedia();
        } else if ("play".equals(action)) {
            webView.resume();
        }
    }
}
