/*
 * Logs the value of the "string" entry of an attribute map, prefixed with a fixed label.
 */
package app.ads2;

import java.util.Map;

public final class LogMessageHandler
      implements AttributeHandler<Object> {

    @Override
    public void handle(Object obj,
        Map<String, String> params) {
        // A missing key becomes the text "null" through String.valueOf instead of throwing.
        String logMessage = String.valueOf(params.get("string"));
        String message
             = "Received log message: ".
               concat(logMessage);
        AppServices.Logger2.log(message);
    }
}
