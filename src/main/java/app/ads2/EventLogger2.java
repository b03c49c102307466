/*
 * Writes a one-line JSON debug record of an event, its components and its parameters, but only
 * while the verbose logging flag is on.
 */
package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public final class EventLogger2 {

    public final Services.Cache clock;

    public EventLogger2(Services.Cache clock) {
        this.clock = clock;
    }

    /**
     * Components are written through toString(), so a null component throws, while null params are
     * written as JSON null. Example: source "a", event "b" and no components or params give
     * {"timestamp":t,"source":"a","event":"b","components":[],"params":[]}.
     */
    public final void logEvent(List<Object> components, String source, String event, Object... params) {
        if (AdLogFlags.verboseLogging.get().booleanValue()) {

            // The clock field is declared as a cache but cast to a Clock here, so the injected
            // object must be both.
            long now = ((Services.Clock) this.clock).now();
            StringWriter sw = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(sw);
            try {
                jsonWriter.beginObject();
                jsonWriter.name("timestamp").value(now);
                jsonWriter.name("source").value(source);
                jsonWriter.name("event").value(event);
                jsonWriter.name("components").beginArray();

                for (Object component : components) {
                    jsonWriter.value(component.toString());
                }
                jsonWriter.endArray();
                jsonWriter.name("params").beginArray();

                for (Object param : params) {
                    jsonWriter.value(param != null ? param.toString() : null);
                }
                jsonWriter.endArray();

                jsonWriter.endObject();
                jsonWriter.flush();
                jsonWriter.close();
            } catch (IOException e) {
                Services.Logger2.logError("unable to log", e);
            }
            String json = String.valueOf(sw.toString());
            Services.Logger2.logDebug(json.length() != 0 ? "".concat(json) : new String(""));
        }
    }
}
