package app.ads2;

import java.util.Map;

/**
 * Handles an incoming message by forwarding its attribute map to the bridge as a
 * "sendMessageToNativeJs" event.
 */
public final class MessageHandler implements AttributeHandler {

    public final MessageBridge bridge;

    public MessageHandler(MessageBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void handle(Object message, Map map) {
        // The cast is still evaluated, so any message that is not an AdWebView throws
        // ClassCastException before the emit.
        AdWebView webView = (AdWebView) message;
        bridge.emitEventMap("sendMessageToNativeJs", map);
    }
}
