/*
 * Converts JSON both ways without change: fromJson returns its input and toJson casts the signal
 * back to JSONObject.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonPassthroughConverter implements JsonSerializer, ResultDecoder2 {
    @Override
    public Object fromJson(JSONObject json) {
        return json;
    }

    @Override
    public JSONObject toJson(Object signal) {
        return (JSONObject) signal;
    }
}
