/*
 * Holds one process-wide set of shared services, created eagerly when the class loads and kept in
 * the static instance field. The constructor builds a launcher, a settings manager wired with its
 * reader, writer and helper objects, a flag registry, a config store, version data, a Random and a
 * weak-keyed map. The static getters read these from the current instance. One ConfigStore backs
 * importCache and five alias fields, so a value seen through any of them is seen through all.
 */
package app.ads2;

import java.util.Random;
import java.util.WeakHashMap;

public final class Globals {
    /**
     * Public and not final, so it can be reassigned; the static getters always read whatever it
     * holds at the time of the call.
     */
    public static Globals instance = new Globals();

    public final Launcher adsCore;
    public final SettingsManager requestHelpers;
    public final FlagRegistry shortCache;
    public final EmptyHolder10 stateTracker;
    public final ConfigStore importCache;
    /** The flag store (importCache) under its other names. */
    public final ConfigStore flagStore;
    public final ConfigStore flags;
    public final ConfigStore flagValues;
    public final ConfigStore flagReader;
    public final ConfigStore flagSource;
    public final String sdkVersionString;
    public final SdkVersion versionInfo;
    public final Random random;
    /**
     * Weak keys let an entry drop out once its key has no other strong references.
     */
    public final WeakHashMap<Object, String> weakCache;

    public Globals() {
        Launcher launcher = new Launcher();
        SettingsManager settingsManager = new SettingsManager(new ValueReader(), new ValueWriter(), new KeyProvider(), new TimeProvider(), new RandomSource(), new EmptyHolder5(), new ByteSink(), new IdGenerator());
        FlagRegistry short_cache = new FlagRegistry();
        EmptyHolder10 state_tracker = new EmptyHolder10();
        ConfigStore import_cache = new ConfigStore();
        String sdk_version_string = Launcher.getVersionString();
        // Uses SdkVersion's three-argument constructor, which builds the version string from these
        // values.
        SdkVersion version_info = new SdkVersion(0, 203404000, true);
        Random random = new Random();
        WeakHashMap<Object, String> weak_cache = new WeakHashMap<>();
        this.adsCore = launcher;
        this.requestHelpers = settingsManager;
        this.shortCache = short_cache;
        this.stateTracker = state_tracker;
        this.importCache = import_cache;
        this.flagStore = import_cache;
        this.flags = import_cache;
        this.flagValues = import_cache;
        this.flagReader = import_cache;
        this.flagSource = import_cache;
        this.sdkVersionString = sdk_version_string;
        this.versionInfo = version_info;
        this.random = random;
        this.weakCache = weak_cache;
    }

    public static Launcher getAdsCore() {
        return instance.adsCore;
    }

    public static ConfigStore getImportCache() {
        return instance.importCache;
    }

    public static FlagRegistry getShortCache() {
        return instance.shortCache;
    }

    public static SdkVersion getVersionInfo() {
        return instance.versionInfo;
    }
}
