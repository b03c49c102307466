package app.ads2;

import org.json.JSONObject;

/** Runs script in a page: a script given whole, or an event sent without logging it. */
public interface ScriptEventSink {
    /** Hands the script to the page, which runs it. */
    void logMessage(String script);

    void emitEventJsonSilently(String name, JSONObject params);
}
