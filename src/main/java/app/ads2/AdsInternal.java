package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/** A namespace of the SDK's files: its JSON helpers under the names that they are reached by. */
public final class AdsInternal {
    public static final JsonUtils jsonHelper = new JsonUtils();

    private AdsInternal() {
    }

    public static class JsonUtils {
        /** The object under key in parent; an empty one is put there first when parent has none. */
        public static JSONObject getOrCreateObject(JSONObject parent, String key) throws JSONException {
            JSONObject child = parent.optJSONObject(key);
            if (child == null) {
                child = new JSONObject();
                parent.put(key, child);
            }
            return child;
        }
    }
}
