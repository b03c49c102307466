/*
 * Boolean flag that reads its value from SharedPreferences, a Bundle or a JSONObject and writes it
 * back to preferences, falling back to the Boolean default given at construction when the source
 * has no entry.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends Flag {

    public BooleanFlag(int i, String name, Boolean defaultValue) {
        super(i, name, defaultValue, null);
    }

    @Override
    public final Object readPreference(SharedPreferences preferences) {
        // Preferences and JSON use the bare name as the key.
        return preferences.getBoolean(name, ((Boolean) defaultValue).booleanValue());
    }

    @Override
    public final Object readBundle(Bundle bundle) {
        String cleanName = String.valueOf(name);
        // Bundle keys add the flag prefix, so a name of "x" is looked up as the prefix followed by
        // "x", and String.valueOf turns a null name into the text "null".
        String finalBundleName = cleanName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(cleanName) : new String("com.google.android.gms.ads.flag.");
        if (bundle.containsKey(finalBundleName)) {
            return bundle.getBoolean(finalBundleName);
        }
        return (Boolean) defaultValue;
    }

    @Override
    public final void writePreference(SharedPreferences.Editor editor, Object value) {
        Boolean booleanValue = (Boolean) value;
        editor.putBoolean(name, booleanValue);
    }

    @Override
    public final Object readJson(JSONObject jsonObject) {
        return jsonObject.optBoolean(name, ((Boolean) defaultValue).booleanValue());
    }
}
