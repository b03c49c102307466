package app.analytics;

import app.config2.FlagBase;
import app.config2.FlagConfig;
import app.config2.FlagSource;

/** The measurement features the code asks about, each a flag of the measurement package. */
public final class Constants {
    public static final FlagConfig CONFIG = new FlagConfig(FlagSource.forPackage("com.google.android.gms.measurement"));

    public static final FlagBase<Boolean> AE_SESSION = feature("measurement.ae_session");
    public static final FlagBase<Boolean> CONSENT_FLAG = feature("measurement.consent_flag");
    public static final FlagBase<Boolean> CONSENT_MODE = feature("measurement.consent_mode");
    public static final FlagBase<Boolean> CONSENT_PRIORITY = feature("measurement.consent_priority");
    public static final FlagBase<Boolean> CONSENT_SETTINGS = feature("measurement.consent_settings");
    public static final FlagBase<Boolean> consentApiFlag = feature("measurement.consent_api");
    public static final FlagBase<Boolean> DEFAULT_EVENT_PARAMS = feature("measurement.default_event_params");
    public static final FlagBase<Boolean> DEFERRED_ANALYTICS = feature("measurement.deferred_analytics");
    public static final FlagBase<Boolean> DEFERRED_DEEP_LINK = feature("measurement.deferred_deep_link");
    public static final FlagBase<Boolean> GCLID_LOGGING = feature("measurement.gclid_logging");
    public static final FlagBase<Boolean> N = feature("measurement.app_instance_id_consent");
    public static final FlagBase<Boolean> RUN_DEFERRED_TASKS = feature("measurement.run_deferred_tasks");
    public static final FlagBase<Boolean> SCREEN_VIEW = feature("measurement.screen_view");
    public static final FlagBase<Boolean> SESSION_FLAG = feature("measurement.session_flag");
    public static final FlagBase<Boolean> SESSION_START_ROLLOUT = feature("measurement.session_start_rollout");
    public static final FlagBase<Boolean> SET_PACKAGE_NAME = feature("measurement.set_package_name");
    public static final FlagBase<Boolean> STRICT_EVENT_NAMES = feature("measurement.strict_event_names");
    /** How long after an upload the next one is due, in milliseconds. */
    public static final FlagBase<Long> UPLOAD_INTERVAL = FlagBase.defineLong(CONFIG, "measurement.upload_interval", 3600000L);
    /** How long an advertising id is kept, in milliseconds. */
    public static final FlagBase<Long> AD_ID_CACHE_TIME = FlagBase.defineLong(CONFIG, "measurement.ad_id_cache_time", 10000L);
    /** How long the health monitor counts before it starts again, in milliseconds. */
    public static final FlagBase<Long> healthMonitorInterval = FlagBase.defineLong(CONFIG, "measurement.health_monitor_interval", 86400000L);

    private Constants() {
    }

    /** A feature that is on unless the flags turn it off. */
    public static FlagBase<Boolean> feature(String name) {
        return FlagBase.defineBoolean(CONFIG, name, true);
    }
}
