/*
 * Makes an AdWebView active or inactive from the option keys, ignoring their values; when both
 * start and stop are present, stop runs last and wins.
 */
package app.ads2;

import java.util.Map;
import java.util.Set;

public final class StartStopHandler implements AttributeHandler {
    @Override
    public final void handle(Object html, Map options) {
        AdWebView adWebView = (AdWebView) html;
        Set<String> keys = options.keySet();
        if (keys.contains("start")) {
            adWebView.setActive(true);
        }
        if (keys.contains("stop")) {
            adWebView.setActive(false);
        }
    }
}
