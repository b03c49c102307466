/*
 * Caches one string preference: get reads it once from shared preferences, and set writes the
 * preference and the cache together.
 */
package app.analytics;

import android.content.SharedPreferences;

/** One text of the measurement preferences, read once and then kept; null when unset. */
public final class StringPrefField {
    public final MeasurementPrefs prefs;
    public final String key;
    public final String defaultValue;
    public boolean loaded;
    public String value;

    public StringPrefField(MeasurementPrefs prefs, String key, String defaultValue) {
        this.prefs = prefs;
        ParcelUtil.ParcelWriter.requireNonEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String get() {
        // loaded marks the read, so a null from an unset key is also cached.
        if (!loaded) {
            loaded = true;
            value = prefs.getPrefs().getString(key, defaultValue);
        }
        return value;
    }

    public final void set(String value) {
        SharedPreferences.Editor editor = prefs.getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
        // Updating the cache here lets get return the new value without reading the preferences
        // again.
        this.value = value;
        this.loaded = true;
    }
}
