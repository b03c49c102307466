/*
 * A callback that puts a stored Bundle into a JSON request at device, then play_store, then
 * parental_controls, after the shared logger converts it to JSON.
 */
package app.ads2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsInjector implements Callback2 {

    public Bundle bundle;

    public ParentalControlsInjector(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // With no bundle, the JSON is left unchanged. getOrCreateObject creates missing
        // intermediate objects, and a JSONException is logged as a warning instead of being
        // thrown.
        if (this.bundle != null) {
            try {
                JSONObject playStore = AdsInternal.JsonUtils.getOrCreateObject(AdsInternal.JsonUtils.getOrCreateObject(jSONObject, "device"), "play_store");
                playStore.put("parental_controls", AdsRegistry.Settings2.instance.logger.toJson(this.bundle));
            } catch (JSONException unused) {
                AdsUtil.ParcelUtils.logWarning("Failed putting parental controls bundle.");
            }
        }
    }
}
