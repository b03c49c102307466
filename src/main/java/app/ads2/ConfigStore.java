package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The flag store: a flag's value is the one that the app's manifest metadata gives under
 * "com.google.android.gms.ads.flag." and the flag's name, else the one in the flag preferences,
 * else its default. Before initialize every flag has its default. get has the other names
 * getValue, getFlagValue, read and getRuntimeValue.
 */
public final class ConfigStore {
    /** The preferences that hold the flags' values. */
    public static final String PREFERENCES = "google_ads_flags";

    private volatile boolean initialized;
    private SharedPreferences preferences;
    private Bundle metadata = new Bundle();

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
