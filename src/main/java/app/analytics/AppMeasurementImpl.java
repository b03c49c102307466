/*
 * Validates, normalizes and routes everything an app reports to measurement: events, user
 * properties, conditional user properties, consent and default event parameters. Public entry
 * points such as logEvent, setUserProperty and setConditionalUserProperty only shape the input and
 * queue a task on the task executor. The worker-side methods (logEventInternal,
 * setUserPropertyInternal, recordAppLaunch, updateMeasurementState, setMeasurementEnabled) call
 * checkThread and checkInitialized first and then do the real work: they read and write
 * measurement prefs and pass configs and records to the ad-id holder as submitted tasks. Consent
 * is shared across threads: applyConsent merges new settings into consentSettings under lock and
 * stamps each accepted change with a number from sequenceCounter before a runnable applies it.
 * firstRun ties reset, launch recording and state updates together, deciding whether the next
 * state update records an app launch or only refreshes the service state.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import ParcelUtil.ParcelWriter;

import app.config2.ConsentChecks;
import app.config2.EventChecks;
import app.config2.ScheduleChecks;
import app.config2.AdStorageProvider;
import app.config2.ThreadAssertions;
import app.config2.ValidationChecks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Front-end state for one measurement manager: consent bookkeeping, the optional event interceptor
 * and listeners, and the flags that steer launch recording.
 */
public final class AppMeasurementImpl extends Initializable {
    /**
     * Current merged consent; starts with both analytics and ads null and is replaced as a whole,
     * never mutated, inside the lock in applyConsent.
     */
    public ConsentPolicy consentSettings;
    /**
     * Cleared to null whenever an accepted consent change differs from the previous settings.
     */
    public final AtomicReference<String> appInstanceId;
    /**
     * Passed as the target of every reportError call in this class; it wraps this instance in an
     * ErrorLogListener.
     */
    public final BundleCallback appMeasurementApi;
    /**
     * Hands one distinct number to each accepted consent change so the queued runnables can tell
     * the changes apart.
     */
    public final AtomicLong sequenceCounter;
    public final EventLogger sessionHelper;
    /**
     * Guards the read-compare-replace of consentSettings and consentPriority in applyConsent, so
     * two threads cannot both judge themselves higher priority against the same stored value.
     */
    public final Object lock;
    /**
     * A copy-on-write set, so logEventInternal can iterate it while other threads add or remove
     * listeners.
     */
    public final Set<EventListener2> eventListeners;
    /**
     * Set to true before the first Tag Manager lookup, so the reflective load is attempted at most
     * once per instance even when it fails.
     */
    public boolean tagManagerLoad;
    /**
     * The activity-lifecycle callback that unregisterActivityCallbacks removes from the
     * Application.
     */
    public Loader consentSettingsListener;
    /**
     * When non-null, API-origin events whose names are not reserved go to this interceptor instead
     * of being stored; setEventInterceptor lets only one non-null interceptor be installed.
     */
    public EventListener eventInterceptor;
    /**
     * True until recordAppLaunch submits a session start; updateMeasurementState records a launch
     * only while this is true and consent is granted.
     */
    public boolean firstRun;
    /**
     * Priority of the last consent accepted by applyConsent, compared with isHigherPriority
     * against each new proposal.
     */
    public int consentPriority;
    /**
     * Source of the last consent persisted by applyConsentIfPrioritized; used with
     * consentTimestamp to drop stale proposals.
     */
    public int consentSource;
    /**
     * Timestamp of the last persisted consent; -1 means nothing has been persisted yet.
     */
    public long consentTimestamp;

    /**
     * With consentTimestamp at -1, any proposal carrying a non-negative timestamp passes the age
     * test in applyConsentIfPrioritized on its first call.
     */
    public AppMeasurementImpl(MeasurementManager manager) {
        super(manager);
        this.eventListeners = new CopyOnWriteArraySet<>();
        this.lock = new Object();
        this.firstRun = true;
        this.appInstanceId = new AtomicReference<>();
        this.consentSettings = new ConsentPolicy(null, null);
        this.consentPriority = 100;
        this.consentTimestamp = -1L;
        this.consentSource = 100;
        this.sequenceCounter = new AtomicLong(0L);
        this.appMeasurementApi = new ErrorLogListener(this);
        this.sessionHelper = new EventLogger(manager);
    }

    /**
     * A new wrapper is created on every call; nothing is cached.
     */
    public final AppMeasurementApi appMeasurementApi() {
        return new AppMeasurementApi(this);
    }

    /** Calls meant for the service side are refused on the client. */
    public final void prepareErrorReport() {
        manager.rejectClientCall();
    }

    public final void unregisterActivityCallbacks() {
        // Only an Application context can hold activity-lifecycle callbacks, so any other context
        // leaves nothing to unregister.
        if (this.manager.context.getApplicationContext() instanceof Application) {
            Application application = (Application)this.manager.context.getApplicationContext();
            application.unregisterActivityLifecycleCallbacks(this.consentSettingsListener);
        }

    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Worker-thread reset: it zeroes engagement tracking, rewrites prefs, optionally asks the
     * service to reset its data, restarts the timer and recomputes firstRun from the consent
     * captured at the start.
     */
    public final void resetAnalyticsData(long firstOpenTime, boolean resetService) {
        this.checkThread();
        this.checkInitialized();
        this.getLogger().info.log("Resetting analytics data (FE)");
        SessionComponent sessionComponent = this.getSessionComponent();
        sessionComponent.checkThread();
        Pipeline timeTracker = sessionComponent.timeTracker;
        // The buffer is cleared and pending is zeroed before committed copies it, so both counters
        // end at 0.
        timeTracker.buffer.clear();
        timeTracker.pending = 0L;
        timeTracker.committed = timeTracker.pending;
        // Consent is read before any pref changes; the deferred-collection flag and firstRun below
        // both derive from this one snapshot.
        boolean enabled = this.manager.isConsentGranted();
        MeasurementPrefs prefs = this.getMeasurementPrefs();
        prefs.firstOpenTime.set(firstOpenTime);
        // Stored rollouts are cleared only when non-empty; with the value cleared, the next
        // session-start-with-rollout event is not mistaken for a duplicate by the comparison in
        // logEventInternal.
        if (!TextUtils.isEmpty(prefs.getMeasurementPrefs().featureRollouts.get())) {
            prefs.featureRollouts.set(null);
        }

        ThreadAssertions.verify();
        // Zeroing lastPauseTime disables the session-expiry check in logEventInternal, which
        // requires lastPauseTime > 0, until a new pause is recorded.
        if (prefs.manager.appStore.isFeatureEnabled(Constants.DEFERRED_ANALYTICS)) {
            prefs.lastPauseTime.set(0L);
        }

        if (!prefs.manager.appStore.isFeatureEnabled()) {
            // Stores the inverse of the consent snapshot: granted gives false, not granted gives
            // true.
            prefs.setDeferredAnalyticsCollection(enabled ^ true);
        }

        // Attribution window and default event parameters are wiped regardless of resetService.
        prefs.attributionWindowStartTime.set(null);
        prefs.attributionWindowTotalTimeForegroundMs.set(0L);
        prefs.defaultEventParameters.set(null);
        // Local storage is reinitialized before the reset task is submitted to the holder;
        // buildConfig receives false here, while launch and state updates pass true.
        if (resetService) {
            AdIdInfoHolder holder = this.getAdIdHolder();
            holder.checkThread();
            holder.checkInitialized();
            ParcelableConfig config = holder.buildConfig(false);
            holder.getStorage3().initialize2();
            holder.submit(new ResetDataTask(holder, config));
        }

        ThreadAssertions.verify();
        if (this.manager.appStore.isFeatureEnabled(Constants.DEFERRED_ANALYTICS)) {
            this.getSessionComponent().timerHelper.start();
        }

        // firstRun becomes the inverse of the snapshot. Example: consent granted gives false, so a
        // later updateMeasurementState sends a state update instead of recording a launch.
        this.firstRun = true ^ enabled;
    }

    /**
     * First mirrors the stored non-personalized-ads pref into the _npa user property, then either
     * records a first launch or sends a state update to the service.
     */
    public final void updateMeasurementState() {
        this.checkThread();
        String nonPersonalizedAds = this.getMeasurementPrefs().nonPersonalizedAds.get();
        if (nonPersonalizedAds != null) {
            // "unset" clears _npa by sending a null value; "true" maps to 1 and any other stored
            // string maps to 0.
            if ("unset".equals(nonPersonalizedAds)) {
                this.setUserPropertyInternal("app", "_npa", null, ((Services.Clock) this.manager.clock).getCurrentTimeMillis());
            } else {
                long npaValue;
                if ("true".equals(nonPersonalizedAds)) {
                    npaValue = 1L;
                } else {
                    npaValue = 0L;
                }

                this.setUserPropertyInternal("app", "_npa", npaValue, ((Services.Clock) this.manager.clock).getCurrentTimeMillis());
            }
        }

        // A launch is recorded only when consent is granted and firstRun is still true; every
        // other combination submits an UpdateScionStateTask.
        if (!this.manager.isConsentGranted() || !this.firstRun) {
            this.getLogger().info.log("Updating Scion state (FE)");
            AdIdInfoHolder holder = this.getAdIdHolder();
            holder.checkThread();
            holder.checkInitialized();
            ParcelableConfig config = holder.buildConfig(true);
            holder.submit(new UpdateScionStateTask(holder, config));
        } else {
            this.getLogger().info.log("Recording app launch after enabling measurement for the first time (FE)");
            // recordAppLaunch sets firstRun to false, so later calls take the state-update branch.
            this.recordAppLaunch();
            ThreadAssertions.verify();
            if (this.manager.appStore.isFeatureEnabled(Constants.DEFERRED_ANALYTICS)) {
                this.getSessionComponent().timerHelper.start();
            }

            AdStorageProvider.verify();
            if (this.manager.appStore.isFeatureEnabled(Constants.SET_PACKAGE_NAME)) {
                boolean counted = true;
                // The package-name load runs only while the component counter is 0 or below.
                if (this.manager.configLoader.holder.getComponents().counter.get() <= 0L) {
                    counted = false;
                }

                if (!counted) {
                    AdViewLoadedListener configLoader = this.manager.configLoader;
                    configLoader.load(configLoader.holder.context.getPackageName());
                }
            }

            // Deferred first-launch work is queued on the executor rather than run inline.
            if (this.manager.appStore.isFeatureEnabled(Constants.RUN_DEFERRED_TASKS)) {
                this.getTaskExecutor().execute(new FirstLaunchTask(this));
            }

        }
    }

    /**
     * Builds the bundle queued as an EventBundleTask: the name and the current time, plus the
     * expired event name and params only when a name for the expired event is given; params may
     * still be null in that case.
     */
    public final void logAppLaunchEvent(String name, String expiredEventName, Bundle expiredEventParams) {
        long creationTimestamp = ((Services.Clock) this.manager.clock).getCurrentTimeMillis();
        // An empty or null name fails this check, after the timestamp has already been read.
        ParcelWriter.checkNotEmpty(name);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("creation_timestamp", creationTimestamp);
        if (expiredEventName != null) {
            bundle.putString("expired_event_name", expiredEventName);
            bundle.putBundle("expired_event_params", expiredEventParams);
        }

        this.getTaskExecutor().execute(new EventBundleTask(this, bundle));
    }

    /**
     * Runs only when the network is reachable; it submits a session start, clears firstRun and
     * logs an _ou event when the OS release differs from the one stored.
     */
    public final void recordAppLaunch() {
        this.checkThread();
        this.checkInitialized();
        if (this.manager.isNetworkReachable()) {
            if (this.manager.appStore.isFeatureEnabled(Constants.DEFERRED_DEEP_LINK)) {
                Boolean deepLinkFlag = this.manager.appStore.getFlag("google_analytics_deferred_deep_link_enabled");
                boolean deepLinkEnabled = false;
                // Only an explicit TRUE flag enables deferred deep links; a missing (null) flag
                // counts as disabled.
                if (deepLinkFlag != null && deepLinkFlag) {
                    deepLinkEnabled = true;
                }

                if (deepLinkEnabled) {
                    this.getLogger().info.log("Deferred Deep Link feature enabled.");
                    this.getTaskExecutor().execute(new DeferredDeepLinkTask(this));
                }
            }

            AdIdInfoHolder holder = this.getAdIdHolder();
            holder.checkThread();
            holder.checkInitialized();
            ParcelableConfig config = holder.buildConfig(true);
            // Storage is prepared before SessionStartTask is submitted.
            holder.getStorage3().prepareForLaunch();
            holder.submit(new SessionStartTask(holder, config));
            // Cleared right after submitting, so updateMeasurementState stops treating later calls
            // as the first launch.
            this.firstRun = false;
            MeasurementPrefs prefs = this.getMeasurementPrefs();
            prefs.checkThread();
            // The previous version is read before it is overwritten, so the comparison below still
            // sees the old value.
            String previousOsVersion = prefs.getPrefs().getString("previous_os_version", null);
            prefs.getThreadChecker().assertMainThread();
            String release = Build.VERSION.RELEASE;
            // The stored version is written only when the current release is non-empty and
            // differs; apply() writes asynchronously.
            if (!TextUtils.isEmpty(release) && !release.equals(previousOsVersion)) {
                SharedPreferences.Editor editor = prefs.getPrefs().edit();
                editor.putString("previous_os_version", release);
                editor.apply();
            }

            // No event on the first launch ever, when nothing was stored. Example: stored "13" and
            // release "14" logs _ou with _po="13"; stored null just saves "14".
            if (!TextUtils.isEmpty(previousOsVersion)) {
                this.getThreadChecker().assertMainThread();
                boolean sameVersion = previousOsVersion.equals(Build.VERSION.RELEASE);
                if (sameVersion ^ true) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_po", previousOsVersion);
                    this.logInternalEvent("auto", "_ou", bundle);
                    return;
                }
            }

        }
    }

    /**
     * Worker-side event log: params are validated when no interceptor is set or the name is
     * reserved; the first argument becomes the _o value and the second is treated as the event
     * name.
     */
    public final void logEventFromApi(String origin, String name, long timestamp, Bundle params) {
        this.checkThread();
        this.logEventInternal(origin, name, timestamp, params, true, this.eventInterceptor == null || HashUtils.isReserved(name), false, null);
    }

    public final String getAppInstanceIdValue() {
        // Returns the pending upload's key, or null when no upload is pending.
        UploadRecord record = this.manager.getUploader().pendingUpload;
        return record != null ? record.key : null;
    }

    public final String getGmpAppId() {
        // Returns the pending upload's path, or null when no upload is pending.
        UploadRecord record = this.manager.getUploader().pendingUpload;
        return record != null ? record.path : null;
    }

    /**
     * Prefers the app id held by the manager; otherwise reads the "google_app_id" resource,
     * logging an IllegalStateException and returning null.
     */
    public final String getAppId() {
        String appId = this.manager.appId;
        if (appId != null) {
            return appId;
        } else {
            try {
                appId = Services.Logger2.getResourceString(this.manager.context, "google_app_id");
            } catch (IllegalStateException e) {
                this.manager.getLogger().error.log("getGoogleAppId failed with exception", e);
                appId = null;
            }
            return appId;
        }
    }

    /**
     * Validates a conditional user property on a copy of the caller's bundle and queues a
     * ConditionalPropertyTask only when every check passes; each failure is logged and the
     * property is dropped.
     */
    public final void setConditionalUserProperty(Bundle property, long creationTimestamp) {
        ParcelWriter.checkNotNull(property);
        // Working on a copy leaves the caller's bundle untouched by the removal and the additions
        // below.
        Bundle bundle = new Bundle(property);
        if (!TextUtils.isEmpty(bundle.getString("app_id"))) {
            this.getLogger().dryRun.log("Package name should be null when calling setConditionalUserProperty");
        }

        // Any caller-supplied app_id is removed after the warning, so the property always proceeds
        // without one.
        bundle.remove("app_id");
        ParcelWriter.checkNotNull(bundle);
        // Each key is checked against its expected type, with null, or 0L for the two longs, as
        // the default argument.
        Services.Logger2.enforceType(bundle, "app_id", String.class, null);
        Services.Logger2.enforceType(bundle, "origin", String.class, null);
        Services.Logger2.enforceType(bundle, "name", String.class, null);
        Services.Logger2.enforceType(bundle, "value", Object.class, null);
        Services.Logger2.enforceType(bundle, "trigger_event_name", String.class, null);
        Services.Logger2.enforceType(bundle, "trigger_timeout", Long.class, 0L);
        Services.Logger2.enforceType(bundle, "timed_out_event_name", String.class, null);
        Services.Logger2.enforceType(bundle, "timed_out_event_params", Bundle.class, null);
        Services.Logger2.enforceType(bundle, "triggered_event_name", String.class, null);
        Services.Logger2.enforceType(bundle, "triggered_event_params", Bundle.class, null);
        Services.Logger2.enforceType(bundle, "time_to_live", Long.class, 0L);
        Services.Logger2.enforceType(bundle, "expired_event_name", String.class, null);
        Services.Logger2.enforceType(bundle, "expired_event_params", Bundle.class, null);
        // Name and origin must be non-empty and value non-null before the creation timestamp is
        // added.
        ParcelWriter.checkNotEmpty(bundle.getString("name"));
        ParcelWriter.checkNotEmpty(bundle.getString("origin"));
        ParcelWriter.checkNotNull(bundle.get("value"));
        bundle.putLong("creation_timestamp", creationTimestamp);
        String name = bundle.getString("name");
        Object value = bundle.get("value");
        // Checks run in order: name, then value, then normalization; the first failure logs and
        // stops.
        if (this.getEventHelper().checkName(name) != 0) {
            this.getLogger().error.log("Invalid conditional user property name", this.getIdentifier().describeUserProperty(name));
        } else if (this.getEventHelper().checkValue(name, value) != 0) {
            this.getLogger().error.log("Invalid conditional user property value", this.getIdentifier().describeUserProperty(name), value);
        } else {
            Object normalized = this.getEventHelper().normalize(name, value);
            if (normalized == null) {
                this.getLogger().error.log("Unable to normalize conditional user property value", this.getIdentifier().describeUserProperty(name), value);
            } else {
                // The normalized value is put back into the copy before the time limits are
                // checked.
                Services.Logger2.putObject(bundle, normalized);
                // Timeout and time to live must lie between 1 ms and 180 days
                long triggerTimeout = bundle.getLong("trigger_timeout");
                // The timeout is checked only when a trigger event name is set. The limit is 180 ×
                // 86,400,000 ms = 15,552,000,000 ms; the default of 0 fails the lower bound.
                if (!TextUtils.isEmpty(bundle.getString("trigger_event_name")) && (triggerTimeout > 15552000000L || triggerTimeout < 1L)) {
                    this.getLogger().error.log("Invalid conditional user property timeout", this.getIdentifier().describeUserProperty(name), triggerTimeout);
                } else {
                    long timeToLive = bundle.getLong("time_to_live");
                    // The time to live is always checked, so a bundle without time_to_live
                    // (default 0) is rejected.
                    if (timeToLive <= 15552000000L && timeToLive >= 1L) {
                        this.getTaskExecutor().execute(new ConditionalPropertyTask(this, bundle));
                    } else {
                        this.getLogger().error.log("Invalid conditional user property time to live", this.getIdentifier().describeUserProperty(name), timeToLive);
                    }
                }
            }
        }
    }

    /**
     * Invalid consent strings are only warned about; the bundle is still parsed and whatever
     * policy results is passed to applyConsent.
     */
    public final void setConsentFromBundle(Bundle consentBundle, int priority, long timestamp) {
        ConsentChecks.verify();
        if (this.manager.appStore.isFeatureEnabled(Constants.CONSENT_SETTINGS)) {
            this.checkInitialized();
            String invalidValue = ConsentPolicy.getConsentString(consentBundle);
            if (invalidValue != null) {
                this.getLogger().warn.log("Ignoring invalid consent setting", invalidValue);
                this.getLogger().warn.log("Valid consent values are 'granted', 'denied'");
            }

            ConsentPolicy consent = ConsentPolicy.getConsentPolicy(consentBundle);
            this.applyConsent(consent, priority, timestamp);
        }
    }

    /**
     * Worker-side reaction to consent: collection is active when both ads and analytics are
     * granted, or when the holder reports data collection enabled, and only a change in that value
     * triggers work.
     */
    public final void setConsentState(ConsentPolicy consent) {
        this.checkThread();
        boolean collectionActive;
        if (consent.isAdsGranted() && consent.isAnalyticsGranted() || this.getAdIdHolder().isDataCollectionEnabled()) {
            collectionActive = true;
        } else {
            collectionActive = false;
        }

        // The manager's flag is updated on the executor thread before measurement is toggled.
        if (collectionActive != this.manager.isDataCollectionActive()) {
            MeasurementManager measurementManager = this.manager;
            measurementManager.getTaskExecutor().checkThread();
            measurementManager.dataCollectionActive = collectionActive;
            Boolean enabledFromApi = this.getMeasurementPrefs().getMeasurementEnabledFromApi();
            // If collection becomes active but the API explicitly disabled measurement, the flag
            // is recorded and measurement stays off, so the API opt-out is not overridden.
            if (collectionActive && enabledFromApi != null && !enabledFromApi) {
                return;
            }

            // Passes fromApi=false so the stored API choice is left as it is.
            this.setMeasurementEnabled(collectionActive, false);
        }

    }

    /**
     * Accepts a consent proposal when its priority wins over the stored one, merges it into the
     * current settings and schedules a runnable to apply it.
     */
    public final void applyConsent(ConsentPolicy consent, int priority, long timestamp) {
        ConsentPolicy proposed = consent;
        ConsentChecks.verify();
        if (this.manager.appStore.isFeatureEnabled(Constants.CONSENT_SETTINGS)) {
            this.checkInitialized();
            // Proposals with neither value set are discarded, except priority 20 when the
            // consent-priority feature is on.
            if ((!this.manager.appStore.isFeatureEnabled(Constants.CONSENT_PRIORITY) || priority != 20) && consent.analytics == null && consent.ads == null) {
                this.getLogger().warn.log("Discarding empty consent settings");
                return;
            }

            boolean accepted = false;
            boolean settingsChanged;
            boolean adsNewlyGranted;
            synchronized(this.lock) {
                boolean higherPriority = ConsentPolicy.isHigherPriority(priority, this.consentPriority);
                if (higherPriority) {
                    // Whether the settings changed is judged against the settings before the
                    // merge.
                    settingsChanged = consent.isNewerThan(this.consentSettings);
                    if (consent.isAdsGranted() && !this.consentSettings.isAdsGranted()) {
                        adsNewlyGranted = true;
                    } else {
                        adsNewlyGranted = false;
                    }

                    // Merge rule: a null field in the proposal keeps the current value. Example:
                    // current analytics=true, ads=false, and a proposal with analytics=null,
                    // ads=true merges to analytics=true, ads=true.
                    ConsentPolicy current = this.consentSettings;
                    Boolean analytics = consent.analytics;
                    if (analytics == null) {
                        analytics = current.analytics;
                    }

                    proposed = new ConsentPolicy(analytics, consent.ads != null ? consent.ads : current.ads);
                    this.consentSettings = proposed;
                    this.consentPriority = priority;
                } else {
                    settingsChanged = false;
                    adsNewlyGranted = false;
                }

                if (higherPriority) {
                    accepted = true;
                }
            }

            // A losing proposal is logged with the unmerged settings, since proposed was replaced
            // only in the accepting branch.
            if (!accepted) {
                this.getLogger().verbose.log("Ignoring lower-priority consent settings, proposed settings", proposed);
                return;
            }

            // Taken outside the lock, and only for accepted proposals.
            long sequence = this.sequenceCounter.getAndIncrement();
            if (settingsChanged) {
                // A real change clears the app instance id and runs a DelayedTaskRunnable that
                // also carries the timestamp.
                this.appInstanceId.set(null);
                this.getTaskExecutor().executeNow(new DelayedTaskRunnable(this, proposed, timestamp, priority, sequence, adsNewlyGranted));
            } else {
                boolean runNow;
                // Unchanged settings at priority 40 or 20 with the consent-priority feature on use
                // executeNow; all others are queued with execute.
                if (this.manager.appStore.isFeatureEnabled(Constants.CONSENT_PRIORITY) && (priority == 40 || priority == 20)) {
                    runNow = true;
                } else {
                    runNow = false;
                }

                if (runNow) {
                    this.getTaskExecutor().executeNow(new TaskRunnable(this, proposed, priority, sequence, adsNewlyGranted));
                } else {
                    this.getTaskExecutor().execute(new TaskRunnable(this, proposed, priority, sequence, adsNewlyGranted));
                }
            }
        }
    }

    /**
     * Each test-flag getter creates a reference for its task to fill and waits up to 15,000 ms (15
     * s) through getWithTimeout; the label names the value in that helper's messages, and the cast
     * result may be null.
     */
    public final String getStringTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (String)this.getTaskExecutor().getWithTimeout(reference, 15000L, "String test flag value", new StringFlagTask(this, reference));
    }

    public final Long getLongTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (Long)this.getTaskExecutor().getWithTimeout(reference, 15000L, "long test flag value", new ServiceResultTask(this, reference));
    }

    public final Integer getIntTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (Integer)this.getTaskExecutor().getWithTimeout(reference, 15000L, "int test flag value", new PropertyResultTask(this, reference));
    }

    public final Double getDoubleTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (Double)this.getTaskExecutor().getWithTimeout(reference, 15000L, "double test flag value", new StringResultTask(this, reference));
    }

    public final Boolean getBooleanTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (Boolean)this.getTaskExecutor().getWithTimeout(reference, 15000L, "boolean test flag value", new BlockingFetch(this, reference));
    }

    /**
     * Null is always accepted and clears the interceptor; setting the same instance again is
     * accepted; a different non-null interceptor while one is installed fails checkState.
     */
    public final void setEventInterceptor(EventListener interceptor) {
        this.checkThread();
        this.checkInitialized();
        if (interceptor != null) {
            EventListener current = this.eventInterceptor;
            if (interceptor != current) {
                ParcelWriter.checkState(current == null, "EventInterceptor already set.");
            }
        }

        this.eventInterceptor = interceptor;
    }

    /**
     * Worker-side persistence of consent: stale proposals are dropped, then prefs decide by source
     * whether the proposal is stored, and only a stored one updates the timestamp and source and
     * notifies the holder.
     */
    public static void applyConsentIfPrioritized(AppMeasurementImpl measurement, ConsentPolicy consent, int source, long timestamp, boolean consentChanged, boolean requestUpdate) {
        measurement.checkThread();
        measurement.checkInitialized();
        // Dropped only when both hold: the timestamp is not newer than the last stored one, and
        // the stored source wins against the new source. Example: the first call with timestamp 0
        // passes, since 0 <= -1 is false.
        if (timestamp <= measurement.consentTimestamp && ConsentPolicy.isHigherPriority(measurement.consentSource, source)) {
            measurement.getLogger().verbose.log("Dropped out-of-date consent setting, proposed settings", consent);
        } else if (measurement.getMeasurementPrefs().setConsent(consent, source)) {
            measurement.consentTimestamp = timestamp;
            measurement.consentSource = source;
            // The holder is told whether the settings changed; requestUpdate additionally asks for
            // a refresh with a fresh reference.
            measurement.getAdIdHolder().onConsentChanged(consentChanged);
            if (requestUpdate) {
                measurement.getAdIdHolder().requestUpdate(new AtomicReference<>());
            }
        } else {
            measurement.getLogger().verbose.log("Lower precedence consent source ignored, proposed source", source);
        }
    }

    /**
     * Stores the enabled value, records it separately as an API choice when the consent feature is
     * on and the call came from the API, then refreshes measurement state.
     */
    public final void setMeasurementEnabled(Boolean enabled, boolean fromApi) {
        this.checkThread();
        this.checkInitialized();
        this.getLogger().info.log("Setting app measurement enabled (FE)", enabled);
        this.getMeasurementPrefs().setMeasurementEnabled(enabled);
        ConsentChecks.verify();
        if (this.manager.appStore.isFeatureEnabled(Constants.CONSENT_SETTINGS) && fromApi) {
            this.getMeasurementPrefs().setMeasurementEnabledFromApi(enabled);
        }

        ConsentChecks.verify();
        // With the consent feature on, enabling while data collection is inactive is only stored;
        // disabling, or any call with the feature off, goes on to updateMeasurementState.
        if (!this.manager.appStore.isFeatureEnabled(Constants.CONSENT_SETTINGS) || this.manager.isDataCollectionActive() || !enabled) {
            this.updateMeasurementState();
        }
    }

    /**
     * Merges the given parameters into the stored defaults, saves them and sends them to the
     * service; the whole method does nothing when the default-params feature is off.
     */
    public final void setDefaultEventParameters(Bundle parameters) {
        EventChecks.verify();
        if (!this.manager.appStore.isFeatureEnabled(Constants.DEFAULT_EVENT_PARAMS)) {
            return;
        }

        // A null argument clears the defaults to an empty bundle rather than null and sends
        // nothing to the service.
        if (parameters == null) {
            this.getMeasurementPrefs().defaultEventParameters.set(new Bundle());
            return;
        }

        Bundle defaults = this.getMeasurementPrefs().defaultEventParameters.get();
        Iterator<String> keys = parameters.keySet().iterator();

        while(keys.hasNext()) {
            String key = keys.next();
            Object value = parameters.get(key);
            // Only null, String, Long and Double values are handled; a null value deletes its key
            // from the defaults.
            if (value == null || value instanceof String || value instanceof Long || value instanceof Double) {
                // Reserved names are skipped with a warning whatever their value.
                if (HashUtils.isReserved(key)) {
                    this.getLogger().warn.log("Invalid default event parameter name. Name", key);
                } else if (value == null) {
                    defaults.remove(key);
                } else if (this.getEventHelper().isValidValue("param", key, 100, value)) {
                    this.getEventHelper().putValue(defaults, key, value);
                }
            } else {
                this.getEventHelper();
                // Unsupported types also raise error 27 through the listener; every other type is
                // still warned about and skipped.
                if (HashUtils.isUnsupportedType(value)) {
                    this.getEventHelper().reportError(this.appMeasurementApi, 27, null, null, 0);
                }

                this.getLogger().warn.log("Invalid default event parameter type. Name, value", key, value);
            }
        }

        this.getEventHelper();
        // Exceeding the manager's parameter limit raises error 26 and a warning; the defaults are
        // still saved and sent below.
        if (HashUtils.exceedsLimit(defaults, this.manager.appStore.getMaxParams())) {
            this.getEventHelper().reportError(this.appMeasurementApi, 26, null, null, 0);
            this.getLogger().warn.log("Too many default event parameters set. Discarding beyond event parameter limit");
        }

        this.getMeasurementPrefs().defaultEventParameters.set(defaults);
        AdIdInfoHolder holder = this.getAdIdHolder();
        holder.checkThread();
        holder.checkInitialized();
        ParcelableConfig config = holder.buildConfig(false);
        // Sent with buildConfig(false) after the prefs write, so the service receives the same
        // bundle that was stored.
        holder.submit(new DefaultParamsSender(holder, defaults, config));
    }

    public final void logInternalEvent(String name, String origin, Bundle params) {
        // Uses the current time with external and fromApi both true, so the event is not treated
        // as system-origin.
        this.logEvent(name, origin, params, true, true, ((Services.Clock) this.manager.clock).getCurrentTimeMillis());
    }

    /**
     * Worker-facing event entry: a null origin becomes "app" and null params an empty bundle;
     * screen_view goes to the session manager when that feature is on, and everything else is
     * queued through dispatchEvent.
     */
    public final void logEvent(String name, String origin, Bundle params, boolean external, boolean fromApi, long timestamp) {
        String eventOrigin;
        if (name == null) {
            eventOrigin = "app";
        } else {
            eventOrigin = name;
        }

        Bundle eventParams;
        if (params == null) {
            eventParams = new Bundle();
        } else {
            eventParams = params;
        }

        if (this.manager.appStore.isFeatureEnabled(Constants.SCREEN_VIEW) && HashUtils.areEqual(origin, "screen_view")) {
            this.getSessionManager().logScreenView(eventParams, timestamp);
        } else {
            boolean validateParams;
            // An API event bound for the interceptor keeps its raw params: validation is skipped
            // when an interceptor exists and the name is not reserved.
            if (fromApi && this.eventInterceptor != null && !HashUtils.isReserved(origin)) {
                validateParams = false;
            } else {
                validateParams = true;
            }

            // systemOrigin is the inverse of external; logEventInternal applies its public-name
            // checks only to system-origin events.
            boolean systemOrigin = true ^ external;
            this.dispatchEvent(eventOrigin, origin, timestamp, eventParams, fromApi, validateParams, systemOrigin, null);
        }
    }

    public final void setUserProperty(String origin, String name, Object value, boolean fromApi) {
        // The origin and property name are passed on in that order, with the current time.
        this.setUserPropertyChecked(origin, name, value, fromApi, ((Services.Clock) this.manager.clock).getCurrentTimeMillis());
    }

    /**
     * Worker-side user property write: maps allow_personalized_ads onto _npa and the stored pref,
     * drops the property when consent is not granted, and stores it only when the network is
     * reachable.
     */
    public final void setUserPropertyInternal(String origin, String name, Object value, long timestamp) {
        ParcelWriter.checkNotEmpty(origin);
        ParcelWriter.checkNotEmpty(name);
        this.checkThread();
        this.checkInitialized();
        Object propertyValue;
        String propertyName;
        if ("allow_personalized_ads".equals(name)) {
            String text;
            if (value instanceof String && !TextUtils.isEmpty(text = (String)value)) {
                // Any casing of "false" means personalized ads are disallowed: _npa=1 and pref
                // "true". Example: "FALSE" gives 1 and pref "true"; "yes" gives 0 and pref
                // "false".
                Long nonPersonalized = "false".equals(text.toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
                this.getMeasurementPrefs().nonPersonalizedAds.set(nonPersonalized.longValue() == 1L ? "true" : "false");
                propertyValue = nonPersonalized;
                propertyName = "_npa";
            } else if (value != null) {
                propertyName = name;
                propertyValue = value;
            } else {
                // A null value stores "unset" and sends _npa with a null value.
                this.getMeasurementPrefs().nonPersonalizedAds.set("unset");
                propertyValue = value;
                propertyName = "_npa";
            }
        } else {
            propertyName = name;
            propertyValue = value;
        }

        // The pref writes above happen before this check, so the stored npa choice changes even
        // when measurement is disabled.
        if (!this.manager.isConsentGranted()) {
            this.getLogger().diagnostic.log("User property not set since app measurement is disabled");
            return;
        }

        if (this.manager.isNetworkReachable()) {
            DeviceInfo property = new DeviceInfo(propertyName, timestamp, propertyValue, origin);
            AdIdInfoHolder holder = this.getAdIdHolder();
            holder.checkThread();
            holder.checkInitialized();
            // The storage result is passed into the task together with the property.
            boolean stored = holder.getStorage3().store(property);
            ParcelableConfig config = holder.buildConfig(true);
            holder.submit(new SetUserPropertyTask2(holder, stored, property, config));
        }
    }

    /**
     * Validates a user property; the first argument is the origin (null becomes "app") and the
     * second the property name. Failures are reported through reportError with the error code as
     * is.
     */
    public final void setUserPropertyChecked(String name, String origin, Object value, boolean fromApi, long timestamp) {
        if (name == null) {
            name = "app";
        }

        int code;
        // API calls use checkName; other calls check form, then the allowed-name list, then a
        // 24-character limit, and the first failure sets the code.
        if (fromApi) {
            code = this.getEventHelper().checkName(origin);
        } else {
            HashUtils helper = this.getEventHelper();
            if (helper.isValidName("user property", origin)) {
                if (helper.isAllowed("user property", UserProperties.USER_PROPERTY_NAMES, null, origin)) {
                    if (helper.isLengthValid("user property", 24, origin)) {
                        code = 0;
                    } else {
                        code = 6;
                    }
                } else {
                    code = 15;
                }
            } else {
                code = 6;
            }
        }

        if (code != 0) {
            this.getEventHelper();
            // The report carries the name truncated to 24 characters and the full original length,
            // or 0 for a null name.
            String truncated = HashUtils.truncate(origin, 24, true);
            int length;
            if (origin != null) {
                length = origin.length();
            } else {
                length = 0;
            }

            this.manager.getPermissionHelper().reportError(this.appMeasurementApi, code, "_ev", truncated, length);
        } else if (value == null) {
            // A null value skips value checks and is dispatched as null.
            this.dispatchUserProperty(name, origin, timestamp, null);
        } else {
            code = this.getEventHelper().checkValue(origin, value);
            if (code != 0) {
                this.getEventHelper();
                String truncated = HashUtils.truncate(origin, 24, true);
                int length;
                // The reported length is the text length only for String or CharSequence values;
                // other types report 0.
                if (!(value instanceof String) && !(value instanceof CharSequence)) {
                    length = 0;
                } else {
                    length = String.valueOf(value).length();
                }

                this.manager.getPermissionHelper().reportError(this.appMeasurementApi, code, "_ev", truncated, length);
            } else {
                Object normalized = this.getEventHelper().normalize(origin, value);
                // A value that fails normalization is dropped without any report.
                if (normalized != null) {
                    this.dispatchUserProperty(name, origin, timestamp, normalized);
                }

            }
        }
    }

    /**
     * Worker-side event pipeline: consent and safelist gates, a one-time Tag Manager init,
     * public-name checks, then either the interceptor or validation, event building, session
     * bookkeeping, storage and listener callbacks. Here name is the origin stored under _o and
     * origin is the event name.
     */
    public final void logEventInternal(String name, String origin, long timestamp, Bundle params, boolean fromApi, boolean validateParams, boolean systemOrigin, String appId) {
        ParcelWriter.checkNotEmpty(name);
        ParcelWriter.checkNotNull(params);
        this.checkThread();
        this.checkInitialized();
        // With consent not granted the event is only logged as not sent; nothing else runs.
        if (!this.manager.isConsentGranted()) {
            this.getLogger().info.log("Event not sent since app measurement is disabled");
        } else {
            List<String> safelist = this.getApi().safelist;
            // A null safelist lets every event through; otherwise the event name must be listed.
            if (safelist == null || safelist.contains(origin)) {
                boolean tagManagerLoaded = this.tagManagerLoad;
                if (!tagManagerLoaded) {
                    this.tagManagerLoad = true;
                    try {
                        Class<?> tagManager;
                        // With debug off the class is loaded through the app context's class
                        // loader, with initialization requested; with debug on the default loader
                        // is used.
                        if (!this.manager.debugEnabled) {
                            tagManager = Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, this.manager.context.getClassLoader());
                        } else {
                            tagManager = Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                        }

                        try {
                            // Invokes the static initialize(Context) reflectively; any failure is
                            // logged and never reaches the caller.
                            tagManager.getDeclaredMethod("initialize", Context.class).invoke(null, this.manager.context);
                        } catch (Exception e) {
                            this.getLogger().dryRun.log("Failed to invoke Tag Manager's initialize() method", e);
                        }
                    } catch (ClassNotFoundException e) {
                        this.getLogger().verbose.log("Tag Manager is not found and thus will not be used");
                    }
                }

                if (this.manager.appStore.isFeatureEnabled(Constants.GCLID_LOGGING)) {
                    // A campaign event (_cmp) carrying gclid also sets the _lgclid user property
                    // with origin "auto".
                    if ("_cmp".equals(origin) && params.containsKey("gclid")) {
                        this.setUserPropertyInternal("auto", "_lgclid", params.getString("gclid"), ((Services.Clock) this.manager.clock).getCurrentTimeMillis());
                    }
                }

                EventChecks.verify();
                // API events receive the stored default parameters unless their name appears in
                // defaultEventNames; the loop sets addDefaults true each pass and false on a
                // match, and an empty list leaves it true.
                if (this.manager.appStore.isFeatureEnabled(Constants.DEFAULT_EVENT_PARAMS) && fromApi) {
                    String[] defaultEventNames = HashUtils.defaultEventNames;
                    int count = defaultEventNames.length;
                    int index = 0;
                    boolean addDefaults;
                    while(true) {
                        addDefaults = true;
                        if (index >= count) {
                            break;
                        }

                        String defaultEventName = defaultEventNames[index];
                        if (defaultEventName.equals(origin)) {
                            addDefaults = false;
                            break;
                        }

                        ++index;
                    }

                    if (addDefaults) {
                        this.getEventHelper().addDefaultParameters(params, this.getMeasurementPrefs().defaultEventParameters.get());
                    }
                }

                // System-origin events other than _iap must pass form, allowed-list and
                // 40-character checks; strict mode adds the second allowed list.
                if (systemOrigin && !"_iap".equals(origin)) {
                    HashUtils helper = this.manager.getPermissionHelper();
                    ValidationChecks.verify();
                    boolean strictNames = this.manager.appStore.isFeatureEnabled(Constants.STRICT_EVENT_NAMES);
                    int error;
                    if (helper.isValidName("event", origin)) {
                        if (strictNames ? !helper.isAllowed("event", EventNames.SAFE_NAMES, EventNames.SAFE_NAMES_STRICT, origin)
                                : !helper.isAllowed("event", EventNames.SAFE_NAMES, null, origin)) {
                            error = 13;
                        } else if (helper.isLengthValid("event", 40, origin)) {
                            error = 0;
                        } else {
                            error = 2;
                        }
                    } else {
                        error = 2;
                    }

                    // On failure the error is logged and reported with the name truncated to 40
                    // characters and its length, and the event is dropped.
                    if (error != 0) {
                        this.getLogger().eventError.log("Invalid public event name. Event will not be logged (FE)", this.getIdentifier().describe(origin));
                        this.manager.getPermissionHelper();
                        String truncated = HashUtils.truncate(origin, 40, true);
                        int length;
                        if (origin != null) {
                            length = origin.length();
                        } else {
                            length = 0;
                        }

                        this.manager.getPermissionHelper().reportError(this.appMeasurementApi, error, "_ev", truncated, length);
                        return;
                    }
                }

                UploadRecord record = this.getSessionManager().getUploadRecord(false);
                // An upload record is marked finished only when the params carry no _sc.
                if (record != null && !params.containsKey("_sc")) {
                    record.finished = true;
                }

                MeasurementService.attachSession(record, params, fromApi && systemOrigin);
                boolean amOrigin;
                if ("am".equals(name)) {
                    amOrigin = true;
                } else {
                    amOrigin = false;
                }

                boolean reserved = HashUtils.isReserved(origin);
                // The interceptor takes API events that are neither reserved nor from "am"; such
                // events are not stored here.
                if (fromApi && this.eventInterceptor != null && !reserved && !amOrigin) {
                    this.getLogger().info.log("Passing event to registered event handler (FE)", this.getIdentifier().describe(origin), this.getIdentifier().describeParams(params));
                    ((AppMeasurementDynamiteService.EventInterceptor) this.eventInterceptor).interceptEvent(name, origin, params, timestamp);
                } else if (this.manager.isNetworkReachable()) {
                    HashUtils helper = this.getEventHelper();
                    ValidationChecks.verify();
                    // A second, full name validation runs for every event that gets this far, not
                    // only system-origin ones.
                    int nameError = helper.validateEventName(origin, this.manager.appStore.isFeatureEnabled(Constants.STRICT_EVENT_NAMES));
                    if (nameError != 0) {
                        this.getLogger().eventError.log("Invalid event name. Event will not be logged (FE)", this.getIdentifier().describe(origin));
                        this.getEventHelper();
                        String truncated = HashUtils.truncate(origin, 40, true);
                        int length;
                        if (origin != null) {
                            length = origin.length();
                        } else {
                            length = 0;
                        }

                        // This report includes appId, unlike the earlier public-name report.
                        this.manager.getPermissionHelper().reportErrorWithContext(this.appMeasurementApi, appId, nameError, "_ev", truncated, length);
                    } else {
                        // Four keys, so the unmodifiable-list branch below is the one taken; the
                        // list is handed to buildEvent.
                        String[] reservedKeys = {"_o", "_sn", "_sc", "_si"};
                        int keyCount = reservedKeys.length;
                        List<String> reservedList = keyCount != 0
                                ? keyCount != 1 ? Collections.unmodifiableList(Arrays.asList(reservedKeys)) : Collections.singletonList(reservedKeys[0])
                                : Collections.emptyList();
                        Bundle event = this.getEventHelper().buildEvent(appId, origin, params, reservedList, systemOrigin, true);
                        if (event != null && event.containsKey("_sc") && event.containsKey("_si")) {
                            String screenName = event.getString("_sn");
                            String screenClass = event.getString("_sc");
                            Long screenId = event.getLong("_si");
                            new UploadRecord(screenName, screenClass, screenId.longValue());
                        }

                        // With the session feature on and an upload record present, an _ae event
                        // gets the tracked engagement time, but only when it is positive.
                        if (this.manager.appStore.isFeatureEnabled(Constants.AE_SESSION) && this.getSessionManager().getUploadRecord(false) != null && "_ae".equals(origin)) {
                            long engagementTime = this.getSessionComponent().timeTracker.get();
                            if (engagementTime > 0L) {
                                this.getEventHelper().addEngagementTime(event, engagementTime);
                            }
                        }

                        ScheduleChecks.verify();
                        if (this.manager.appStore.isFeatureEnabled(Constants.SESSION_START_ROLLOUT)) {
                            // Session-start-with-rollout events not from "auto" are compared
                            // against the stored rollouts after trimming. Example: stored "a,b"
                            // and _ffr " a,b " match, so the event is dropped as a duplicate.
                            if (!"auto".equals(name) && "_ssr".equals(origin)) {
                                HashUtils rolloutHelper = this.getEventHelper();
                                String rollouts = event.getString("_ffr");
                                String trimmed;
                                if (Services.Strings.isEmpty(rollouts)) {
                                    trimmed = null;
                                } else {
                                    trimmed = rollouts.trim();
                                }

                                boolean logRollout;
                                if (HashUtils.areEqual(trimmed, rolloutHelper.getMeasurementPrefs().featureRollouts.get())) {
                                    rolloutHelper.getLogger().info.log("Not logging duplicate session_start_with_rollout event");
                                    logRollout = false;
                                } else {
                                    // A new value is stored before logging, so a repeat of the
                                    // same rollouts is caught next time.
                                    rolloutHelper.getMeasurementPrefs().featureRollouts.set(trimmed);
                                    logRollout = true;
                                }

                                if (!logRollout) {
                                    return;
                                }
                            } else if ("_ae".equals(origin)) {
                                // _ae events carry the stored rollouts when any exist.
                                String rollouts = this.getEventHelper().getMeasurementPrefs().featureRollouts.get();
                                if (!TextUtils.isEmpty(rollouts)) {
                                    event.putString("_ffr", rollouts);
                                }
                            }
                        }

                        // The list holds exactly this one event, so the loop below runs once with
                        // the event name unchanged; "_ep" would apply only to later entries.
                        List<Bundle> events = new ArrayList<>();
                        events.add(event);
                        this.getEventHelper().getRandom().nextLong();
                        // An expired session that is backgrounded with a recorded pause clears the
                        // _sid, _sno and _se user properties before the event is stored.
                        if (this.getMeasurementPrefs().lastPauseTime.get() > 0L && this.getMeasurementPrefs().isSessionExpired(timestamp) && this.getMeasurementPrefs().appBackgrounded.get()) {
                            this.getLogger().diagnostic.log("Current session is expired, remove the session number, ID, and engagement time");
                            this.setUserPropertyInternal("auto", "_sid", null, ((Services.Clock) this.manager.clock).getCurrentTimeMillis());
                            this.setUserPropertyInternal("auto", "_sno", null, ((Services.Clock) this.manager.clock).getCurrentTimeMillis());
                            this.setUserPropertyInternal("auto", "_se", null, ((Services.Clock) this.manager.clock).getCurrentTimeMillis());
                        }

                        // extend_session=1 starts a new session or extends the current one at the
                        // event's timestamp.
                        if (event.getLong("extend_session", 0L) == 1L) {
                            this.getLogger().diagnostic.log("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                            this.manager.getActivityComponentOrThrow().timerHelper.set(timestamp, true);
                        }

                        // Keys are copied to a sorted array first, so replacing values with Bundle
                        // arrays does not change the set being iterated, and the order is fixed.
                        String[] keys = (String[])event.keySet().toArray(new String[event.size()]);
                        Arrays.sort(keys);

                        for (String key : keys) {
                            this.getEventHelper();
                            Bundle[] bundles = HashUtils.toBundleArray(event.get(key));
                            if (bundles != null) {
                                event.putParcelableArray(key, bundles);
                            }
                        }

                        for (int index = 0; index < events.size(); index++) {
                            Bundle eventBundle = events.get(index);
                            boolean extraEvent;
                            if (index != 0) {
                                extraEvent = true;
                            } else {
                                extraEvent = false;
                            }

                            String eventName;
                            if (extraEvent) {
                                eventName = "_ep";
                            } else {
                                eventName = origin;
                            }

                            // Every stored bundle records the origin under _o before sanitizing.
                            eventBundle.putString("_o", name);
                            if (validateParams) {
                                eventBundle = this.getEventHelper().sanitizeBundle(eventBundle);
                            }

                            // Each bundle is stored through the holder along with the appId.
                            OriginInfo originInfo = new OriginInfo(eventName, new BundleWrapper(eventBundle), name, timestamp);
                            this.getAdIdHolder().storeEvent(originInfo, appId);
                            if (!amOrigin) {
                                // Listeners are skipped for "am"; each gets its own Bundle copy of
                                // what was stored.
                                for (EventListener2 listener : this.eventListeners) {
                                    listener.onEvent(name, origin, new Bundle(eventBundle), timestamp);
                                }
                            }
                        }

                        // After an _ae event with an upload record, the session component
                        // re-checks expiry using elapsed realtime.
                        if (this.getSessionManager().getUploadRecord(false) != null && "_ae".equals(origin)) {
                            this.getSessionComponent().isSessionExpired(true, true, ((Services.Clock) this.manager.clock).getElapsedRealtime());
                        }
                    }
                }
            } else {
                // The log lists the event name first, then the origin.
                this.getLogger().info.log("Dropping non-safelisted event. event name, origin", origin, name);
            }
        }
    }

    /**
     * Params pass through HashUtils.copyBundle before the task is queued, so the task holds that
     * result rather than the caller's bundle.
     */
    public final void dispatchEvent(String origin, String name, long timestamp, Bundle params, boolean fromApi, boolean validateParams, boolean systemOrigin, String appId) {
        Bundle paramsCopy = HashUtils.copyBundle(params);
        this.getTaskExecutor().execute(new EventDispatchTask(this, origin, name, timestamp, paramsCopy, fromApi, validateParams, systemOrigin, appId));
    }

    /**
     * Queues the property write; note that DeferredCall takes the value before the timestamp.
     */
    public final void dispatchUserProperty(String origin, String name, long timestamp, Object value) {
        this.getTaskExecutor().execute(new DeferredCall(this, origin, name, value, timestamp));
    }

    /** Tells the service that the app was launched (its info, for the launch to be counted). */
    public static final class SessionStartTask implements Runnable {
        /**
         * Holder whose service field is read only when the task runs.
         */
        public final AdIdInfoHolder holder;
        /**
         * Launch config built by recordAppLaunch with buildConfig(true).
         */
        public final ParcelableConfig config;

        public SessionStartTask(AdIdInfoHolder holder, ParcelableConfig config) {
            this.holder = holder;
            this.config = config;
        }

        @Override
        public final void run() {
            // A service that is null when the task runs means nothing is sent; the failure is
            // logged and there is no retry.
            IMeasurementService service = holder.service;
            if (service == null) {
                holder.getLogger().error.log("Failed to send app launch");
                return;
            }
            try {
                service.updateState(config);
            } catch (android.os.RemoteException e) {
                holder.getLogger().error.log("Failed to send app launch to the service", e);
            }
        }
    }
}
