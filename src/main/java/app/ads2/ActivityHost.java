package app.ads2;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends events to the script of a page (an ad's web view, the JavaScript engine): an event's
 * name with its parameters as a JSON object or as a map.
 */
public interface ActivityHost {
    void emitEvent(String name, JSONObject params);

    void emitEventMap(String name, Map<String, ?> params);

    default void sendJson(String name, JSONObject params) {
        emitEvent(name, params);
    }

    default void sendMap(String name, Map<String, ?> params) {
        emitEventMap(name, params);
    }

    default void emit(String name, Map<String, ?> params) {
        emitEventMap(name, params);
    }
}
