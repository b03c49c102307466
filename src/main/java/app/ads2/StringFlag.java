/*
 * A flag whose string value is read from shared preferences, a Bundle or JSON and written back to
 * preferences, each time keyed by the flag's name. Each reader returns the default when the key is
 * absent.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A flag with a string value. */
public final class StringFlag extends Flag<String> {
    public StringFlag(int source, String name, String defaultValue) {
        super(source, name, defaultValue, null);
    }

    @Override
    public final Object readPreference(SharedPreferences preferences) {
        return preferences.getString(name, defaultValue);
    }

    @Override
    public final Object readBundle(Bundle bundle) {
        // In a Bundle the key is the name with a fixed prefix. A key that is present with a null
        // value yields null, not the default.
        String bundleName = "com.google.android.gms.ads.flag.".concat(name);
        return bundle.containsKey(bundleName) ? bundle.getString(bundleName) : defaultValue;
    }

    @Override
    public final void writePreference(SharedPreferences.Editor editor, Object value) {
        editor.putString(name, (String) value);
    }

    @Override
    public final Object readJson(JSONObject jsonObject) {
        return jsonObject.optString(name, defaultValue);
    }
}
