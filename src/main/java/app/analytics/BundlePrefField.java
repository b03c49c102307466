/*
 * Caches one bundle stored as JSON under a single preference key. get() parses the stored text
 * once and then keeps returning the cached bundle. set() writes the bundle back, or removes the
 * key when the bundle is empty, and replaces the cache. read and write are the two halves of the
 * format: a JSON array of objects with the name in "n", the value as text in "v" and the type code
 * in "t".
 */
package app.analytics;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bundle of the measurement preferences (the default event parameters), stored as JSON: each
 * value with its type ("s" text, "l" long, "d" double).
 */
public final class BundlePrefField {
    public final MeasurementPrefs prefs;
    public final String key;
    public final Bundle defaultValue;
    public Bundle value;

    public BundlePrefField(MeasurementPrefs prefs, String key, Bundle defaultValue) {
        this.prefs = prefs;
        this.key = key;
        // A null default becomes an empty bundle; with read and set also never producing null,
        // get() never returns null.
        this.defaultValue = defaultValue == null ? new Bundle() : defaultValue;
    }

    public final Bundle get() {
        // The preference is read only on the first call; later calls return the cached bundle even
        // if the stored text changes by other means.
        if (value == null) {
            String json = prefs.getPrefs().getString(key, null);
            value = json == null ? defaultValue : read(json);
        }
        return value;
    }

    public final void set(Bundle bundle) {
        Bundle stored = bundle == null ? new Bundle() : bundle;
        SharedPreferences.Editor editor = prefs.getPrefs().edit();
        // An empty bundle removes the key, so a later fresh load falls back to defaultValue
        // instead of parsing an empty array.
        if (stored.size() == 0) {
            editor.remove(key);
        } else {
            editor.putString(key, write(stored));
        }
        editor.apply();
        // The cache is updated at once, so get() sees the new bundle even before apply's
        // asynchronous write finishes.
        value = stored;
    }

    public final Bundle read(String json) {
        Bundle bundle = new Bundle();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                String name = entry.getString("n");
                String type = entry.getString("t");
                if ("s".equals(type)) {
                    bundle.putString(name, entry.getString("v"));
                } else if ("l".equals(type)) {
                    // Numbers are stored as text and parsed back here. A third entry with type "l"
                    // and value "x" ends the loop and keeps only the first two entries; unknown
                    // type codes are skipped.
                    bundle.putLong(name, Long.parseLong(entry.getString("v")));
                } else if ("d".equals(type)) {
                    bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                }
            }
        } catch (JSONException | NumberFormatException e) {
            prefs.getLogger().error.log("Error loading bundle from SharedPreferences. Values will be lost");
        }
        return bundle;
    }

    public final String write(Bundle bundle) {
        JSONArray array = new JSONArray();
        for (String name : bundle.keySet()) {
            Object v = bundle.get(name);
            if (v == null) {
                continue;
            }
            try {
                JSONObject entry = new JSONObject();
                entry.put("n", name);
                entry.put("v", String.valueOf(v));
                // A value of any other type, such as Integer 5, is stored as the text "5" with
                // type "s" and reads back as a String.
                entry.put("t", v instanceof String ? "s" : v instanceof Long ? "l" : v instanceof Double ? "d" : "s");
                array.put(entry);
            } catch (JSONException e) {
                prefs.getLogger().error.log("Cannot serialize bundle value to SharedPreferences", e);
            }
        }
        return array.toString();
    }
}
