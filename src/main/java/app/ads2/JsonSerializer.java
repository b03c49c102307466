package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A serializer that produces a {@link JSONObject} from an input value.
 */
public interface JsonSerializer<T> {
  JSONObject toJson(T value) throws JSONException;
}
