package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a script function's JSON result into a value. */
public interface ResultDecoder2<T> {
    T fromJson(JSONObject json) throws JSONException;
}
