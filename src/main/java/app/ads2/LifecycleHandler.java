package app.ads2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The /getLocationInfo gmsg: replies "locationReady" with the web view's place on screen and its size. */
public final class LifecycleHandler implements AttributeHandler<AdWebView> {
    @Override
    public void handle(AdWebView webView, Map<String, String> params) {
        int[] location = new int[2];
        webView.getLocationOnScreen(location);
        try {
            webView.emitEvent("locationReady", new JSONObject().put("x", location[0]).put("y", location[1])
                    .put("width", webView.getWidth()).put("height", webView.getHeight()));
        } catch (JSONException e) {
            Services.Logger2.warn("Could not build the location info.", e);
        }
    }
}
