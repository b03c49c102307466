/*
 * Forwards the map it receives to the bridge's event target as a sendMessageToNativeJs message;
 * the object argument must be an AdWebView.
 */
package app.ads2;

import java.util.Map;

public final class NativeJsBridgeListener implements AttributeHandler {
    public final JsBridgeController bridge;

    public NativeJsBridgeListener(JsBridgeController bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void handle(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        bridge.eventTarget.sendMap("sendMessageToNativeJs", map);
    }
}
