/*
 * Wraps one long entry in the SharedPreferences supplied by MeasurementPrefs. The value is loaded
 * on the first read and cached after that, and each write updates both the stored entry and the
 * cache.
 */
package app.analytics;

import android.content.SharedPreferences;

import ParcelUtil.ParcelWriter;

public final class LongPref {
    public final MeasurementPrefs prefs;
    public final String key;
    public final long defaultValue;
    /**
     * Stays false until the first read, so the field value is meaningless before then.
     */
    public boolean loaded;
    public long value;

    public LongPref(MeasurementPrefs prefs, String key, long defaultValue) {
        this.prefs = prefs;
        ParcelWriter.requireNonEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        return getValue();
    }

    public final void set(long value) {
        setValue(value);
    }

    // Reads the stored value once and caches it afterwards.
    public final long getValue() {
        if (!loaded) {
            loaded = true;
            value = prefs.getPrefs().getLong(key, defaultValue);
        }
        return value;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = prefs.getPrefs().edit();
        editor.putLong(key, value);
        // setValue leaves loaded unchanged, so a first read after a write still goes to
        // SharedPreferences, which apply() has already updated in memory.
        editor.apply();
        this.value = value;
    }
}
