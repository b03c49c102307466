package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "/result" message of the JavaScript engine: the answer to a script call, found by its id
 * ("id"), with its JSON result ("result") or the reason it failed ("fail").
 */
public final class LoggerHandler implements AttributeHandler<Object> {
    public final Map<String, JsonCallback2> callbacks = new HashMap<>();

    public synchronized void register(String id, JsonCallback2 callback) {
        callbacks.put(id, callback);
    }

    @Override
    public void handle(Object target, Map<String, String> params) {
        String id = params.get("id");
        JsonCallback2 callback;
        synchronized (this) {
            callback = callbacks.remove(id);
        }
        if (callback == null) {
            Services.Logger2.warn("Received result for unexpected method invocation: " + id);
            return;
        }
        String failure = params.get("fail");
        String result = params.get("result");
        if (!TextUtils.isEmpty(failure)) {
            callback.onError(failure);
        } else if (result == null) {
            callback.onError("No result.");
        } else {
            try {
                callback.onResponse(new JSONObject(result));
            } catch (JSONException e) {
                callback.onError(e.getMessage());
            }
        }
    }
}
