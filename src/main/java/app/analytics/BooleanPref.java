/*
 * Wraps one boolean entry in the SharedPreferences supplied by MeasurementPrefs. The value is
 * loaded on the first read and cached after that, and each write updates both the stored entry and
 * the cache.
 */
package app.analytics;

import android.content.SharedPreferences;

import ParcelUtil.ParcelWriter;

public final class BooleanPref {
    public final MeasurementPrefs prefs;
    public final String key;
    public final boolean defaultValue;
    /**
     * Stays false until the first read, so the field value is meaningless before then.
     */
    public boolean loaded;
    public boolean value;

    public BooleanPref(MeasurementPrefs prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        ParcelWriter.requireNonEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = prefs.getPrefs().edit();
        editor.putBoolean(key, value);
        // setValue leaves loaded unchanged, so a first read after a write still goes to
        // SharedPreferences, which apply() has already updated in memory.
        editor.apply();
        this.value = value;
    }

    public final boolean get() {
        return getValue();
    }

    public final void set(boolean value) {
        setValue(value);
    }

    // Reads the stored value once and caches it afterwards.
    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            value = prefs.getPrefs().getBoolean(key, defaultValue);
        }
        return value;
    }
}
