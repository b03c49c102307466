/*
 * Keeps measurement settings in one private Android SharedPreferences file, opened in
 * onInitialize, and exposes them as typed preference fields and as accessor methods that edit keys
 * directly. Each field binds this component to one key and a default value. Every read or write
 * goes through getPrefs, which checks readiness and initialization first, so no setting can be
 * used before onInitialize has run. Consent and API-driven enablement are additionally gated by a
 * config flag and a thread assertion; when the flag is off they store nothing and read as null or
 * false.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.util.Pair;
import app.config2.ThreadAssertions;

public final class MeasurementPrefs extends InitializableComponent
{
    /**
     * Null until onInitialize assigns it; callers should use getPrefs, which runs the readiness
     * checks before returning it.
     */
    public SharedPreferences prefs;
    public HealthMonitor healthMonitor;
    /**
     * Holds the value read before the key is written as true, so it is false only on the first
     * initialization against a fresh preferences file.
     */
    public boolean hasBeenOpened;
    public long lastRetrievalTime;
    public String logger;
    public boolean hasBeenRetrieved;
    public final LongPref lastUploadTime = new LongPref(this,"last_upload",0L);
    public final LongPref lastUploadAttempt = new LongPref(this,"last_upload_attempt",0L);
    public final LongPref backoff = new LongPref(this,"backoff",0L);
    public final LongPref lastDeleteStale = new LongPref(this,"last_delete_stale",0L);
    public final LongPref timeBeforeStart = new LongPref(this,"time_before_start",10000L);
    public final LongPref sessionTimeout = new LongPref(this,"session_timeout",1800000L);
    public final BooleanPref startNewSession = new BooleanPref(this,"start_new_session",true);
    public final LongPref lastPauseTime = new LongPref(this,"last_pause_time",0L);
    public final StringPrefField nonPersonalizedAds = new StringPrefField(this,"non_personalized_ads",null);
    public final BooleanPref allowRemoteDynamite = new BooleanPref(this,"allow_remote_dynamite",false);
    public final LongPref midnightOffset = new LongPref(this,"midnight_offset",0L);
    public final LongPref firstOpenTime = new LongPref(this,"first_open_time",0L);
    public final LongPref appInstallTime = new LongPref(this,"app_install_time",0L);
    public final StringPrefField appInstanceId = new StringPrefField(this,"app_instance_id",null);
    public BooleanPref appBackgrounded = new BooleanPref(this,"app_backgrounded",false);
    public BooleanPref deepLinkRetrievalComplete = new BooleanPref(this,"deep_link_retrieval_complete",false);
    public LongPref deepLinkRetrievalAttempts = new LongPref(this,"deep_link_retrieval_attempts",0L);
    public final StringPrefField featureRollouts = new StringPrefField(this,"firebase_feature_rollouts",null);
    public final StringPrefField deferredAttributionCache = new StringPrefField(this,"deferred_attribution_cache",null);
    public final LongPref deferredAttributionCacheTimestamp = new LongPref(this,"deferred_attribution_cache_timestamp",0L);
    public final BundlePrefField defaultEventParameters = new BundlePrefField(this,"default_event_parameters",null);

    public final StringPrefField attributionWindowStartTime = new StringPrefField(this, "attribution_window_start_time", null);
    public final LongPref attributionWindowTotalTimeForegroundMs = new LongPref(this, "attribution_window_total_time_foreground_ms", 0L);
    /**
     * Same object as lastUploadTime, so both names read and write the "last_upload" key.
     */
    public final LongPref uploadTimeout = lastUploadTime;
    public final StringPrefField lastEventPath = new StringPrefField(this, "last_event_path", null);
    public final LongPref lastEventTime = new LongPref(this, "last_event_time", 0L);
    /** How often the install referrer was asked for. */
    public final LongPref counter = new LongPref(this, "install_referrer_attempts", 0L);

    public MeasurementPrefs(final MeasurementManager manager) {
        super(manager);
    }

    public final SharedPreferences getPrefs() {
        this.checkReady();
        this.checkInitialized();
        return this.prefs;
    }

    public final SharedPreferences getPreferences() {
        return getPrefs();
    }

    public final void checkOnWorkerThread() {
        checkThread();
    }

    /**
     * Returns null when the key was never stored or was removed, which keeps "unset" apart from
     * false; the true default is never reached because contains is checked first.
     */
    public final Boolean getMeasurementEnabled() {
        this.checkReady();
        if (this.getPrefs().contains("measurement_enabled")) {
            return this.getPrefs().getBoolean("measurement_enabled", true);
        }
        return null;
    }

    /**
     * Passing null removes the key, so a later getMeasurementEnabled returns null rather than a
     * stale value.
     */
    public final void setMeasurementEnabled(final Boolean b) {
        this.checkReady();
        final SharedPreferences.Editor edit = this.getPrefs().edit();
        if (b != null) {
            edit.putBoolean("measurement_enabled", b);
        }
        else {
            edit.remove("measurement_enabled");
        }
        edit.apply();
    }

    public final boolean isSessionExpired(final long n) {
        // Strictly greater: with a timeout of 1800000 and a last pause of 1000000, n = 2800001
        // gives 1000001 > 1000000 and the session has expired, while n = 2800000 is equal and has
        // not.
        return n - this.sessionTimeout.getValue() > this.lastPauseTime.getValue();
    }

    @Override
    public final void onInitialize() {
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        this.prefs = this.manager.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        this.hasBeenOpened = this.prefs.getBoolean("has_been_opened", false);
        if (!this.hasBeenOpened) {
            final SharedPreferences.Editor edit = this.prefs.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // A negative configured interval is clamped to 0 before the monitor is built.
        this.healthMonitor = new HealthMonitor(this, "health_monitor", Math.max(0L, Constants.healthMonitorInterval.getValue(null)), null);
    }

    public final void setDeferredAnalyticsCollection(final boolean b) {
        this.checkReady();
        // The new value is logged before it is stored.
        this.getLogger().logger.log("App measurement setting deferred collection", b);
        final SharedPreferences.Editor edit = this.getPrefs().edit();
        edit.putBoolean("deferred_analytics_collection", b);
        edit.apply();
    }

    // Stores the consent settings only if the given source may replace the stored one.
    public final boolean setConsentSettings(final ConsentSettings settings, final int source) {
        // The thread assertion runs before the flag check, so it applies even when the consent
        // flag is off.
        ThreadAssertions.check();
        if (this.manager.config.isEnabled(Constants.consentApiFlag)) {
            this.checkReady();
            // Compares the caller's source with the stored one; when nothing is stored, the stored
            // source defaults to 100.
            if (this.isConsentSourceAllowed(source)) {
                final SharedPreferences.Editor edit = this.getPrefs().edit();
                edit.putString("consent_settings", settings.toPrefString());
                edit.putInt("consent_source", source);
                // Both keys go into one editor, so settings and source are committed together.
                edit.apply();
                return true;
            }
        }
        return false;
    }

    public final boolean setConsent(final ConsentPolicy consent, final int source) {
        // Copies only the policy's analytics and ads values into new settings before applying the
        // same source check.
        return setConsentSettings(new ConsentSettings(consent.analytics, consent.ads), source);
    }

    public final void setMeasurementEnabledFromApi(final Boolean b) {
        ThreadAssertions.check();
        // With the flag off, the value is ignored without any error.
        if (this.manager.config.isEnabled(Constants.consentApiFlag)) {
            this.checkReady();
            final SharedPreferences.Editor edit = this.getPrefs().edit();
            if (b != null) {
                edit.putBoolean("measurement_enabled_from_api", b);
            }
            else {
                edit.remove("measurement_enabled_from_api");
            }
            edit.apply();
        }
    }

    /**
     * Returns null both when the flag is off and when the key is absent, so callers cannot tell
     * those cases apart.
     */
    public final Boolean getMeasurementEnabledFromApi() {
        ThreadAssertions.check();
        if (this.manager.config.isEnabled(Constants.consentApiFlag)) {
            this.checkReady();
            if (this.getPrefs().contains("measurement_enabled_from_api")) {
                return this.getPrefs().getBoolean("measurement_enabled_from_api", true);
            }
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        // Always reports this component as enabled.
        return true;
    }

    public final boolean isConsentSourceAllowed(final int source) {
        // The decision itself is left to ConsentSettings.isSourceAllowed; readiness is checked
        // inside getPrefs.
        return ConsentSettings.isSourceAllowed(source, this.getPrefs().getInt("consent_source", 100));
    }

    public final ConsentSettings getConsentSettings() {
        this.checkReady();
        // When no settings have been stored, the fixed fallback string is parsed instead.
        return ConsentSettings.fromPrefString(this.getPrefs().getString("consent_settings", "G1"));
    }

    /**
     * A single shared pair built once when the class loads.
     */
    public static final Pair<String, Long> EMPTY_ID_PAIR;
    static {
        EMPTY_ID_PAIR = new Pair<>("", 0L);
    }
}
