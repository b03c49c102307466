package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * An MRAID action that the ad's page asks its web view for ("storePicture" ...): it knows its web
 * view and its name, and tells the page when it fails.
 */
public abstract class Action {
    public final AdWebView webView;
    public final String action;

    public Action(AdWebView webView, String action) {
        this.webView = webView;
        this.action = action;
    }

    /** Sends the page an "onError" event with the message and the action's name. */
    public final void reportError(String message) {
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        params.put("action", action);
        webView.sendMap("onError", params);
    }
}
