/*
 * Reads a whole ad response from a JsonReader into a JSONObject and takes out the HTML, base URL
 * and nested ad JSON. Any absent key leaves its field null.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseParser implements Marker {

    public final String html;
    public final String baseUrl;
    public final JSONObject root;
    public final JSONObject adJson;

    public AdResponseParser(JsonReader reader)
            throws IOException, JSONException
    {
        root = AdsInternal.JsonUtils.readJson(reader);
        html = root.optString("ad_html", null);
        baseUrl = root.optString("ad_base_url", null);
        adJson = root.optJSONObject("ad_json");
    }
}
