/*
 * Immutable record of a first-stage response, its JSON and its context metadata, with a shared
 * serializer for instances.
 */
package app.ads2;

import org.json.JSONObject;

public final class ParsedResponse {
    public static final JsonSerializer<ParsedResponse> serializer = new ParsedResponseSerializer();
    public final FirstResult response;
    public final JSONObject json;
    public final ContextInfo metadata;

    public ParsedResponse(FirstResult response, JSONObject json, ContextInfo metadata) {
        this.response = response;
        this.json = json;
        this.metadata = metadata;
    }
}
