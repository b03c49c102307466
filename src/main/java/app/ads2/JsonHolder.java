/*
 * Immutable pair of a JSONObject and an AppConfig, both set once.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonHolder {
    public final JSONObject json;
    public final AppConfig metadata;

    public JsonHolder(JSONObject json, AppConfig metadata) {
        this.json = json;
        this.metadata = metadata;
    }
}
