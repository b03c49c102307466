package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flag store: a flag's value is the one that the app's manifest metadata gives under
 * "com.google.android.gms.ads.flag." and the flag's name, else the one of the JSON object that
 * the flag preferences hold as "flag_configuration", else the one in the flag preferences under
 * the flag's name, else its default. Before initialize every flag has its default. get has the other names
 * getValue, getFlagValue, read and getRuntimeValue.
 */
public final class ConfigStore {
    /** The preferences that hold the flags' values. */
    public static final String PREFERENCES = "google_ads_flags";

    private volatile boolean initialized;
    public SharedPreferences preferences;
    private Bundle metadata = new Bundle();
    private JSONObject configuration = new JSONObject();

    /** Reads the sources from the app's context; later calls change nothing. */
    public void initialize(Context context) {
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (initialized) {
                return;
            }
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            try {
                ApplicationInfo info = appContext.getPackageManager()
                        .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    metadata = info.metaData;
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                Services.Logger2.warn("Cannot read the app's metadata for flags.", e);
            }
            try {
                configuration = new JSONObject(preferences.getString("flag_configuration", "{}"));
            } catch (JSONException e) {
                Services.Logger2.warn("The flag configuration is not JSON.", e);
            }
            initialized = true;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Flag<T> flag) {
        if (!initialized) {
            return flag.defaultValue;
        }
        if (metadata.containsKey("com.google.android.gms.ads.flag." + flag.name)) {
            return (T) flag.readBundle(metadata);
        }
        if (configuration.has(flag.name)) {
            return (T) flag.readJson(configuration);
        }
        return (T) flag.readPreference(preferences);
    }

    public <T> T getValue(Flag<T> flag) {
        return get(flag);
    }

    public <T> T getFlagValue(Flag<T> flag) {
        return get(flag);
    }

    public <T> T read(Flag<T> flag) {
        return get(flag);
    }

    public <T> T getRuntimeValue(Flag<T> flag) {
        return get(flag);
    }

    /** The preferences' value of an ExperimentFlags flag of the type, or the default. */
    public Object readExperiment(String name, Object defaultValue, int flagType) {
        if (!initialized || !preferences.contains(name)) {
            return defaultValue;
        }
        switch (flagType) {
            case 1:
                return preferences.getBoolean(name, (Boolean) defaultValue);
            case 2:
                return preferences.getLong(name, (Long) defaultValue);
            case 3:
                return (double) preferences.getFloat(name, ((Double) defaultValue).floatValue());
            default:
                return preferences.getString(name, (String) defaultValue);
        }
    }
}
