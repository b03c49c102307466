/*
 * Float-typed flag that reads its value from shared preferences, a bundle or JSON, falls back to
 * the default value when the key is absent, and writes values to preferences.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends Flag {

  @Override
  public final Object readPreference(SharedPreferences prefs) {
    return prefs.getFloat(key, (Float) defaultValue);
  }

  @Override
  public final Object readBundle(Bundle bundle) {
    // Bundle keys put a fixed prefix before the flag key, while preferences and JSON use the bare
    // key.
    return bundle.containsKey("com.google.android.gms.ads.flag." + key)
        ? bundle.getFloat("com.google.android.gms.ads.flag." + key)
        : (Float) defaultValue;
  }

  @Override
  public final void writePreference(SharedPreferences.Editor editor, Object value) {
    editor.putFloat(key, (Float) value);
  }

  @Override
  public final Object readJson(JSONObject data) {
    // optDouble returns a double, which is narrowed here to float, and a missing or non-numeric
    // value yields the default.
    return (float) data.optDouble(key, (Float) defaultValue);
  }

  public FloatFlag(int value, String key, Float defaultValue) {
    super(1, key, defaultValue, null);
  }
}
