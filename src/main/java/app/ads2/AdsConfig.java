package app.ads2;

import android.content.Context;

import ads.webview.AdSettings;
import ads.webview.AdSharedPreferenceManager;

/**
 * The SDK's process-wide state (the locator's {@code preferences}): the application context and
 * SDK version it was set up with, the shared ad preferences, and the reporting of the SDK's own
 * errors under them.
 */
public final class AdsConfig {
    public final Object lock = new Object();
    public final AdSharedPreferenceManager settings = new AdSharedPreferenceManager();
    public final StrategyConfig strategyConfig = new StrategyConfig();
    public Context appContext;
    public SdkVersion clientInfo;
    public boolean initialized;

    /** Keeps the application context and version once, and starts loading the preferences. */
    public void setup(Context context, SdkVersion sdkVersion) {
        synchronized (lock) {
            if (initialized) {
                return;
            }
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            clientInfo = sdkVersion;
            settings.initialize(appContext, null, true);
            initialized = true;
        }
    }

    /** The ad settings once set up, else null. */
    public AdSettings getConfig() {
        synchronized (lock) {
            return initialized ? settings : null;
        }
    }

    public AdSettings getAppInfo() {
        return settings;
    }

    public AdSettings getSettings() {
        return settings;
    }

    /** How the event trackers combine their parameters. */
    public StrategyConfig getPreferences() {
        return strategyConfig;
    }

    public void reportError(Throwable error, String tag) {
        ErrorReporter.create(appContext, clientInfo).report(error, tag);
    }
}
