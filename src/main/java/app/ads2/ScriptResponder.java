package app.ads2;

import org.json.JSONObject;

/** A page's messaging (MessageRouter) under the names that the engine's callers use. */
public interface ScriptResponder extends MessageRouter {
    default void addRoute(String name, AttributeHandler<? super MessageRouter> handler) {
        addMessageHandler(name, handler);
    }

    default void respond(String name, JSONObject params) {
        emitEvent(name, params);
    }
}
