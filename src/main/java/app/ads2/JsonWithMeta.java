/*
 * Immutable pair of a JSON object and its ContextInfo metadata, kept together.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonWithMeta {

    public final JSONObject json;
    public final ContextInfo meta;

    public JsonWithMeta(JSONObject json, ContextInfo meta) {
        this.json = json;
        this.meta = meta;
    }

}
