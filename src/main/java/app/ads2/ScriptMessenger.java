/*
 * Combines ActivityHost and ScriptEventSink, adds putValue for string pairs, and redeclares
 * emitEvent and logMessage.
 */
package app.ads2;

import org.json.JSONObject;

public interface ScriptMessenger extends ActivityHost, ScriptEventSink {

    void putValue(String key, String value);

    @Override
    void emitEvent(String name, JSONObject bundle);

    @Override
    void logMessage(String message);
}
