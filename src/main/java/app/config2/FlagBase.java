package app.config2;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A flag: its value is read from its config's content provider under its name, parsed, and kept
 * until the flags change (invalidationCount); without a registered context, or a stored value that
 * doesn't parse, it is the default.
 */
public abstract class FlagBase<T> {
    /** Grows each time stored flags may have changed; cached values older than it are read again. */
    public static final AtomicInteger invalidationCount = new AtomicInteger();
    public static volatile Context context;

    public final FlagConfig config;
    public final String name;
    public final T defaultValue;
    public volatile int cachedCount = -1;
    public volatile T cachedValue;

    public FlagBase(FlagConfig config, String name, T defaultValue, boolean unused, Object unused2) {
        if (config.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.config = config;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The stored value as this flag's type, or null when it isn't one. */
    public abstract T parse(Object value);

    public final String flagName() {
        return name;
    }

    public final T get() {
        int count = invalidationCount.get();
        if (cachedCount < count) {
            synchronized (this) {
                if (cachedCount < count) {
                    T value = readStored();
                    cachedValue = value != null ? value : defaultValue;
                    cachedCount = count;
                }
            }
        }
        return cachedValue;
    }

    public final T getValue() {
        return get();
    }

    /** The value for an app (no app has its own here: the flag's value). */
    public final T getValue(String appId) {
        return get();
    }

    public final T readStored() {
        Context current = context;
        if (current == null) {
            return null;
        }
        ConfigLoader loader = ConfigLoader.getInstance(current.getContentResolver(), config.uri);
        Object stored = loader == null ? null : loader.getString(name);
        return stored == null ? null : parse(stored);
    }

    /** Flags read from now on go through this app's content resolver. */
    public static void registerContext(Context appContext) {
        synchronized (FlagBase.class) {
            Context applicationContext = appContext.getApplicationContext();
            if (applicationContext != null) {
                appContext = applicationContext;
            }
            if (context != appContext) {
                context = appContext;
                invalidationCount.incrementAndGet();
            }
        }
    }

    /** Makes every flag read its stored value again. */
    public static void initialize() {
        invalidationCount.incrementAndGet();
    }

    public static FlagBase<Boolean> defineBoolean(FlagConfig config, String name, boolean defaultValue) {
        return new BooleanFlag(config, name, defaultValue);
    }

    public static FlagBase<Boolean> define(FlagConfig config, String name, boolean defaultValue) {
        return defineBoolean(config, name, defaultValue);
    }

    public static FlagBase<Boolean> create(FlagConfig config, String name, boolean defaultValue) {
        return defineBoolean(config, name, defaultValue);
    }

    public static FlagBase<Boolean> createBoolean(FlagConfig config, String name, boolean defaultValue) {
        return defineBoolean(config, name, defaultValue);
    }

    public static FlagBase<Boolean> createFlag(FlagConfig config, String name, boolean defaultValue) {
        return defineBoolean(config, name, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static FlagBase<Long> defineLong(FlagConfig config, String name, long defaultValue) {
        return (FlagBase<Long>) new LongFlag(config, name, defaultValue, true);
    }

    /** A flag that is on or off; stored as a boolean or as the text "true" / "false". */
    public static final class BooleanFlag extends FlagBase<Boolean> {
        public BooleanFlag(FlagConfig config, String name, Boolean defaultValue) {
            super(config, name, defaultValue, true, null);
        }

        @Override
        public Boolean parse(Object value) {
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            if (value instanceof String) {
                String text = (String) value;
                if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
                    return Boolean.TRUE;
                }
                if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
                    return Boolean.FALSE;
                }
            }
            Log.e("PhenotypeFlag", "Invalid boolean value for " + flagName() + ": " + value);
            return null;
        }
    }
}
