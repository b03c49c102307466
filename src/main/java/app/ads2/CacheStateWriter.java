/*
 * Callback that stores a held JSON object under the "cache_state" key of each JSON object it
 * receives.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateWriter implements Callback2 {

    public JSONObject cacheState;

    public CacheStateWriter(JSONObject cacheState) {
        this.cacheState = cacheState;
    }

    @Override
    public final void accept(Object obj) {
        try {
            ((JSONObject) obj).put("cache_state", this.cacheState);
        } catch (JSONException e) {
            // A failed put is only logged, and the caller is not told.
            AppServices.logger.logError("Unable to get cache_state");
        }
    }
}
