/*
 * Turns a layout visibility change into an onAdVisibilityChanged event on the web view, with
 * isVisible set to "1" or "0".
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public final class VisibilityForwarder implements EventDispatcher9 {
    public final AdWebView delegate;

    public VisibilityForwarder(AdWebView adWebViewClient) {
        this.delegate = adWebViewClient;
    }

    @Override
    public void dispatch(ViewLayout visibility) {
        // A new map is built for each call, so the delegate never sees the map of a later event.
        Map map = new HashMap<>();
        map.put("isVisible", visibility.selected ? "1" : "0");
        this.delegate.emitEventMap("onAdVisibilityChanged", map);
    }
}
