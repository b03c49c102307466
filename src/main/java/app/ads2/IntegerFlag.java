/*
 * Integer flag that reads its value from SharedPreferences, a Bundle or a JSONObject and stores it
 * back into preferences, falling back to the Integer default when the source has no entry.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends Flag {

    public IntegerFlag(int i, String name, Integer defaultValue) {
        // Flag always receives 1 here as its first argument, whatever i holds.
        super(1, name, defaultValue, null);
    }

    @Override
    public final Object readPreference(SharedPreferences preferences) {
        return preferences.getInt(name, ((Integer) defaultValue).intValue());
    }

    @Override
    public final Object readBundle(Bundle bundle) {
        String cleanName = String.valueOf(name);
        // Bundle lookups prefix the name, so "n" becomes the prefix plus "n", while preferences
        // and JSON use the bare name.
        String finalBundleName = cleanName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(cleanName) : new String("com.google.android.gms.ads.flag.");
        if (bundle.containsKey(finalBundleName)) {
            return bundle.getInt(finalBundleName);
        }
        return (Integer) defaultValue;
    }

    @Override
    public final void writePreference(SharedPreferences.Editor editor, Object value) {
        Integer integerValue = (Integer) value;
        editor.putInt(name, integerValue);
    }

    @Override
    public final Object readJson(JSONObject jsonObject) {
        return jsonObject.optInt(name, ((Integer) defaultValue).intValue());
    }
}
