package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * One flag of the registry (Flags): its name, its default value, and how its value is read from
 * the flag store's sources (the app's metadata bundle, the flag preferences, a JSON object) and
 * written to the preferences. source 1 marks a flag that the metadata bundle may set.
 */
public abstract class Flag<T> {
    public final int source;
    public final String name;
    public final String key;
    public final T defaultValue;

    public Flag(int source, String name, T defaultValue, Object unused) {
        this.source = source;
        this.name = name;
        this.key = name;
        this.defaultValue = defaultValue;
    }

    public abstract Object readPreference(SharedPreferences preferences);

    public abstract Object readBundle(Bundle bundle);

    public abstract void writePreference(SharedPreferences.Editor editor, Object value);

    public abstract Object readJson(JSONObject jsonObject);

    /** The flag's value in the flag store (Globals' importCache). */
    public final T get() {
        return Globals.instance.importCache.get(this);
    }

    public final T readValue() {
        return get();
    }
}
