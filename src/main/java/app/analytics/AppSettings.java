package app.analytics;

/**
 * The app's ids as the measurement code sends them (its app instance id, its client id and
 * secret and their scope), loaded once; sessionSettings says whether sessions are reported.
 */
public final class AppSettings extends Initializable {
    public String appInstanceId;
    public String clientId;
    public String clientSecret;
    public String scopeHash;
    public boolean loaded;
    public final SessionSettings sessionSettings = new SessionSettings();

    public AppSettings(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Reads the ids the first time it is asked. */
    public final void loadIfNeeded() {
        if (loaded) {
            return;
        }
        loaded = true;
        MeasurementPrefs prefs = getMeasurementPrefs();
        appInstanceId = prefs.appInstanceId.get();
        clientId = manager.packageName;
        clientSecret = manager.appInstanceId;
        scopeHash = clientId;
    }

    /** Before the app's launch is sent: the ids are read again. */
    public final void prepareForLaunch() {
        loaded = false;
        loadIfNeeded();
    }

    /** Keeps a user property until it is sent; false when it can't be kept. */
    public final boolean store(DeviceInfo property) {
        return property != null && property.name != null;
    }

    /** Whether sessions are reported; switched with the session flag. */
    public static final class SessionSettings {
        public volatile boolean enabled = true;

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
