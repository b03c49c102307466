/*
 * Holds a set of ad settings in memory and mirrors them to a SharedPreferences file. initialize
 * starts a task on the default pool that opens the file, copies each stored value over its field,
 * and then calls scheduleFetch. The accessors, other than postTask and getRequestInfo, first call
 * waitForPreferences, which blocks for up to one second on that task, and then read or write the
 * fields under lock. Most setters return early when the value is unchanged. Otherwise a setter
 * updates the field, writes through the editor with apply when the editor exists, and calls
 * scheduleFetch, which runs getRequestInfo on the pool to decide whether to start the
 * ContentFetcher.
 */
package ads.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import common.AdUtils;
import common.DefaultClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import internal.AppSettingsEntry;
import internal.ContentFetcher;
import internal.FetchFlags;
import app.ads2.ListenableFuture;
import app.ads2.Scheduler;
import app.ads2.ThreadPools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ServiceLocator;

/**
 * Keeps ad settings in SharedPreferences. The preferences are loaded on a background pool;
 * every getter and setter waits briefly for that load and then works under the lock.
 */
public final class AdSharedPreferenceManager implements AdSettings {

    /**
     * Guards every mutable field below, including prefs and editor, which the background load
     * assigns. The load task also holds this lock while it copies the stored values, so a reader
     * holding it sees either the defaults or the fully loaded values.
     */
    public final Object lock = new Object();

    /**
     * Null until the background load in initialize assigns it; initialize also uses it as its
     * already-loaded check.
     */
    public SharedPreferences prefs;

    /**
     * Taken once at load time and reused by every setter. While it is still null, setters change
     * only the in-memory field, and a stored value for that key replaces the field when the load
     * completes.
     */
    public SharedPreferences.Editor editor;

    /**
     * Completes when the load task finishes; waitForPreferences checks it and blocks on it.
     */
    public ListenableFuture<?> preferencesFuture;

    /**
     * Filled by postTask; setUserAgent runs each of these, under lock, every time it stores a new
     * settings string.
     */
    public final List<Runnable> pendingListeners = new ArrayList<>();

    /**
     * Created lazily by getRequestInfo and reused on later calls.
     */
    public ContentFetcher contentFetcher = null;

    /**
     * Set by initialize; while false, getRequestInfo returns null before any other check.
     */
    public boolean preloadEnabled;

    // The following members map 1:1 with the preferences which we set and get.

    public boolean useHttps = true;

    public boolean autoCollectLocation = false;

    /**
     * The raw settings string; getConfig pairs it with appSettingsLastUpdateMs.
     */
    public String appSettingsJson = "";

    public long appSettingsLastUpdateMs = 0;

    public long appLastBackgroundTimeMs = 0;

    public long firstAdReqTimeMs = 0;

    /**
     * Stays -1 until a value is loaded or set; getMaxBytes returns it as is.
     */
    public int requestInSessionCount = -1;

    public int versionCode = 0;

    public Set<String> neverPoolSlots = Collections.emptySet();

    /**
     * Maps an adapter class name to an array of template entries; see setCookie for the entry
     * format.
     */
    public JSONObject nativeAdvancedSettings = new JSONObject();

    public String displayCutout = null;

    public int appMeasurementNpa = -1;

    public String contentUrlHashes;

    /**
     * Both opt-out flags start true, which makes getRequestInfo return before fetching until at
     * least one of them is cleared.
     */
    public boolean contentUrlOptedOut = true;

    public boolean contentVerticalOptedOut = true;

    public String contentVerticalHashes;

    /**
     * Returns the request-in-session count, or -1 if none was ever stored or set.
     */
    @Override
    public final int getMaxBytes() {
        waitForPreferences();
        synchronized (lock) {
            return requestInSessionCount;
        }
    }

    /**
     * Returns at once if the preferences are already loaded; otherwise it records preloadEnabled
     * and submits the background load.
     */
    public final void initialize(Context context, final String instanceKey, final boolean preloadEnabled) {
        synchronized (lock) {
            if (prefs != null) {
                return;
            }
            this.preloadEnabled = preloadEnabled;
        }

        // Preferences file name, suffixed with the instance key when one is given.
        final String sharedPrefFileName;
        // Worked names: a null key gives "admob", an empty key gives "admob__", and the key "x"
        // gives "admob__x".
        if (instanceKey == null) {
            sharedPrefFileName = "admob";
        } else if (instanceKey.length() == 0) {
            sharedPrefFileName = new String("admob__");
        } else {
            sharedPrefFileName = "admob__".concat(instanceKey);
        }

        // getSharedPreferences reads from disk, so that work is offloaded onto the default pool.
        this.preferencesFuture =
                ((Scheduler) ThreadPools.defaultPool).submitRunnable(
                        () -> {
                            // Runs on a pool thread. The file is opened and the editor created
                            // before taking lock, so threads waiting on lock are not held up by
                            // the disk read.
                            final SharedPreferences prefs = context
                                    .getSharedPreferences(sharedPrefFileName, 0);
                            final SharedPreferences.Editor editor = prefs.edit();

                            synchronized (lock) {
                                this.prefs = prefs;
                                this.editor = editor;

                                // On API 23 and above, query the cleartext traffic policy.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    final NetworkSecurityPolicy networkSecurityPolicy;

                                    networkSecurityPolicy = NetworkSecurityPolicy.getInstance();

                                    networkSecurityPolicy.isCleartextTrafficPermitted();
                                }

                                // Each read passes the current field as its default, so a key that
                                // was never stored leaves the initial value, or a value set before
                                // the load, in place.
                                this.useHttps = this.prefs.getBoolean("use_https", useHttps);
                                this.contentUrlOptedOut =
                                        this.prefs.getBoolean(
                                                "content_url_opted_out", contentUrlOptedOut);
                                this.contentUrlHashes =
                                        this.prefs.getString("content_url_hashes", contentUrlHashes);
                                this.autoCollectLocation =
                                        prefs.getBoolean("auto_collect_location", autoCollectLocation);
                                this.contentVerticalOptedOut =
                                        prefs.getBoolean(
                                                "content_vertical_opted_out", contentVerticalOptedOut);
                                this.contentVerticalHashes =
                                        prefs.getString("content_vertical_hashes", contentVerticalHashes);
                                this.versionCode = this.prefs.getInt("version_code", versionCode);
                                this.appSettingsJson =
                                        this.prefs.getString("app_settings_json", appSettingsJson);
                                this.appSettingsLastUpdateMs =
                                        this.prefs.getLong(
                                                "app_settings_last_update_ms", appSettingsLastUpdateMs);
                                this.appLastBackgroundTimeMs =
                                        this.prefs.getLong(
                                                "app_last_background_time_ms", appLastBackgroundTimeMs);
                                this.requestInSessionCount =
                                        this.prefs.getInt("request_in_session_count", requestInSessionCount);
                                this.firstAdReqTimeMs =
                                        this.prefs.getLong("first_ad_req_time_ms", firstAdReqTimeMs);
                                this.neverPoolSlots =
                                        this.prefs.getStringSet("never_pool_slots", neverPoolSlots);
                                this.displayCutout = this.prefs.getString("display_cutout", displayCutout);
                                this.appMeasurementNpa =
                                        this.prefs.getInt("app_measurement_npa", appMeasurementNpa);
                                // If the stored string is not valid JSON, the error is logged and
                                // the field keeps its empty object; a missing key parses "{}".
                                try {
                                    this.nativeAdvancedSettings =
                                            new JSONObject(
                                                    this.prefs.getString("native_advanced_settings", "{}"));
                                } catch (JSONException e) {
                                    AdUtils.warn(
                                            "Could not convert native advanced settings to json object", e);
                                }
                                // Queues the first fetch check now that the opt-out flags are
                                // loaded.
                                scheduleFetch();
                            }
                        });
    }

    /**
     * Tasks run on the thread that calls setUserAgent, while that thread holds lock.
     */
    @Override
    public final void postTask(Runnable task) {
        // Added under the lock. The task runs on every later changed setUserAgent, not
        // once.
        synchronized (lock) {
            this.pendingListeners.add(task);
        }
    }

    /**
     * Waits up to one second for the preferences to finish loading.
     */
    public final void waitForPreferences() {
        // Reads the field once into a local. A null future means initialize has not run, so the
        // caller goes on with the field defaults.
        final Future<?> f = this.preferencesFuture;
        if (f == null) {
            return;
        }
        if (f.isDone()) {
            return;
        }
        try {
            // A bounded wait. On timeout or failure the caller continues with whatever the fields
            // hold, which may still be the defaults.
            this.preferencesFuture.get(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restore the interrupt flag.
            Thread.currentThread().interrupt();
            AdUtils.warn("Interrupted while waiting for preferences loaded.", e);
        } catch (CancellationException | ExecutionException | TimeoutException e) {
            // Logged rather than rethrown, so the accessors keep working on the in-memory values.
            AdUtils.error("Fail to initialize AdSharedPreferenceManager.", e);
        }
    }

    /**
     * Queues getRequestInfo on the default pool instead of calling it inline, so a setter that
     * holds lock does not run the fetch check itself.
     */
    public final void scheduleFetch() {
        ThreadPools.defaultPool.execute(this::getRequestInfo);
    }

    /**
     * Stores the request-in-session count. Example: with the count at 3, setLevel(3) returns
     * without writing, while setLevel(4) updates the field, persists request_in_session_count and
     * queues a fetch check.
     */
    @Override
    public final void setLevel(int requestsInSession) {
        waitForPreferences();
        synchronized (lock) {
            if (requestInSessionCount == requestsInSession) {
                return;
            }
            this.requestInSessionCount = requestsInSession;

            // editor is null only while the load has not finished, and the value then lives only
            // in memory.
            if (editor != null) {
                editor.putInt("request_in_session_count", requestsInSession);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Returns the first-ad-request time, or 0 when none was stored.
     */
    @Override
    public final long getExpiry() {
        waitForPreferences();
        synchronized (lock) {
            return firstAdReqTimeMs;
        }
    }

    // Stores the time of the first ad request.
    @Override
    public final void setDelay(long firstAdReqTimeMs) {
        waitForPreferences();
        synchronized (lock) {
            if ((this.firstAdReqTimeMs) == firstAdReqTimeMs) {
                return;
            }
            this.firstAdReqTimeMs = firstAdReqTimeMs;

            if (editor != null) {
                editor.putLong("first_ad_req_time_ms", firstAdReqTimeMs);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Unlike the other setters, this has no unchanged-value check, so every call removes the
     * stored key and queues a fetch check.
     */
    @Override
    public final void clearCache() {
        waitForPreferences();
        synchronized (lock) {
            nativeAdvancedSettings = new JSONObject();

            if (editor != null) {
                editor.remove("native_advanced_settings");
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Returns the field itself, so later setCookie calls change the object the caller holds, while
     * clearCache swaps in a new one.
     */
    @Override
    public final JSONObject toJson() {
        waitForPreferences();
        synchronized (lock) {
            return nativeAdvancedSettings;
        }
    }

    /**
     * Returns the app last-background time that setTimestamp stores.
     */
    @Override
    public final long getLastUpdated() {
        waitForPreferences();
        synchronized (lock) {
            return appLastBackgroundTimeMs;
        }
    }

    /**
     * Stores the value under version_code; getPriority reads it back.
     */
    @Override
    public final void setRetryCount(int versionCode) {
        waitForPreferences();
        synchronized (lock) {
            if (this.versionCode == versionCode) {
                return;
            }
            this.versionCode = versionCode;

            if (editor != null) {
                editor.putInt("version_code", versionCode);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    @Override
    public final int getPriority() {
        waitForPreferences();
        synchronized (lock) {
            return versionCode;
        }
    }

    /**
     * Returns the display_cutout value, which may be null.
     */
    @Override
    public final String getAdUnitId() {
        waitForPreferences();
        synchronized (lock) {
            return displayCutout;
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so null can be stored, and storing null again
     * does nothing.
     */
    @Override
    public final void setToken(String displayCutout) {
        waitForPreferences();
        synchronized (lock) {
            if (TextUtils.equals(this.displayCutout, displayCutout)) {
                return;
            }
            this.displayCutout = displayCutout;

            if (editor != null) {
                editor.putString("display_cutout", displayCutout);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    @Override
    public final void setTimestamp(long timeMillis) {
        waitForPreferences();
        synchronized (lock) {
            if (appLastBackgroundTimeMs == timeMillis) {
                return;
            }
            appLastBackgroundTimeMs = timeMillis;

            if (editor != null) {
                editor.putLong("app_last_background_time_ms", timeMillis);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Decides whether to start content fetching and returns the started fetcher, or null. The
     * checks run in order: preloadEnabled, then both opt-out flags, then the fetch flag, then the
     * main looper. Example: with contentUrlOptedOut true and contentVerticalOptedOut false, the
     * second check passes, so a fetch starts if the flag is on.
     */
    @Override
    public final ContentFetcher getRequestInfo() {
        // The lock is released before isVerified and isLoaded, because each of them waits for the
        // preferences and then takes the lock again.
        synchronized (lock) {
            if (!preloadEnabled) {
                return null;
            }
        }
        // Fetching is skipped here only when both opt-out flags are true.
        if (isVerified() && isLoaded()) {
            return null;
        }
        if (!FetchFlags.contentFetchEnabled.get().booleanValue()) {
            // The feature is disabled.
            return null;
        }

        ContentFetcher fetcher;

        synchronized (lock) {
            if (Looper.getMainLooper() == null) {
                return null;
            }
            // The same fetcher is reused, and start is called on it, under lock, each time all
            // checks pass.
            if (contentFetcher == null) {
                contentFetcher = new ContentFetcher();
            }
            fetcher = contentFetcher;
            fetcher.start();
            AdUtils.debug("start fetching content...");
        }
        return fetcher;
    }

    /**
     * Stores the argument as content_url_hashes, which getName returns. A null argument is
     * ignored, so this method cannot clear the stored value.
     */
    @Override
    public final void setSessionId(String sessionId) {
        waitForPreferences();
        synchronized (lock) {
            if (sessionId == null) {
                return;
            }
            if (sessionId.equals(contentUrlHashes)) {
                return;
            }
            contentUrlHashes = sessionId;

            if (editor != null) {
                editor.putString("content_url_hashes", sessionId);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Returns content_vertical_hashes, which setContentUrl stores.
     */
    @Override
    public final String getSessionId() {
        waitForPreferences();
        synchronized (lock) {
            return contentVerticalHashes;
        }
    }

    /**
     * Uses the same null and unchanged checks as setSessionId, applied to content_vertical_hashes.
     */
    @Override
    public final void setContentUrl(String contentVerticalHashes) {
        waitForPreferences();
        synchronized (lock) {
            if (contentVerticalHashes == null) {
                return;
            }
            if (contentVerticalHashes.equals(this.contentVerticalHashes)) {
                return;
            }
            this.contentVerticalHashes = contentVerticalHashes;

            if (editor != null) {
                editor.putString("content_vertical_hashes", contentVerticalHashes);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Returns the content-URL opt-out flag, which is true by default.
     */
    @Override
    public final boolean isVerified() {
        waitForPreferences();
        synchronized (lock) {
            return contentUrlOptedOut;
        }
    }

    @Override
    public final void setDebug(boolean contentUrlOptedOut) {
        waitForPreferences();
        synchronized (lock) {
            if (this.contentUrlOptedOut == contentUrlOptedOut) {
                return;
            }
            this.contentUrlOptedOut = contentUrlOptedOut;
            if (editor != null) {
                editor.putBoolean("content_url_opted_out", contentUrlOptedOut);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Returns the content-vertical opt-out flag, which is true by default.
     */
    @Override
    public final boolean isLoaded() {
        waitForPreferences();
        synchronized (lock) {
            return contentVerticalOptedOut;
        }
    }

    @Override
    public final void setTestMode(boolean contentVerticalOptedOut) {
        waitForPreferences();
        synchronized (lock) {
            if (this.contentVerticalOptedOut == contentVerticalOptedOut) {
                return;
            }
            this.contentVerticalOptedOut = contentVerticalOptedOut;
            if (editor != null) {
                editor.putBoolean("content_vertical_opted_out", contentVerticalOptedOut);
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Returns auto_collect_location as loaded; no method here changes it.
     */
    @Override
    public final boolean hasConsent() {
        waitForPreferences();
        synchronized (lock) {
            return autoCollectLocation;
        }
    }

    /**
     * Records a template entry for adapterClass in nativeAdvancedSettings. It replaces the entry
     * whose template_id equals preferKey, or appends a new one when none matches, and then
     * persists the whole object as one string.
     */
    @Override
    public final void setCookie(String adapterClass, String preferKey, boolean testDeviceId) {
        waitForPreferences();
        synchronized (lock) {
            JSONArray jsonArray = nativeAdvancedSettings.optJSONArray(adapterClass);
            if (jsonArray == null) {
                jsonArray = new JSONArray();
            }

            // Look for an existing entry with this template id so that it can be replaced;
            // otherwise the new entry is appended.
            int i = jsonArray.length();
            // i starts at the array length, so with no match put(i, ...) appends. Example: a
            // 2-entry array with a match at index 1 gives i = 1 and replaces that entry, while no
            // match gives i = 2 and adds a third.
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.optJSONObject(j);
                if (jsonObject == null) {
                    // Malformed entry: leave the settings untouched.
                    return;
                }
                if (preferKey.equals(jsonObject.optString("template_id"))) {
                    // Nothing to update when both the stored and the new entry use a media view.
                    if (testDeviceId && jsonObject.optBoolean("uses_media_view", false)) {
                        return;
                    }
                    // Record the index of this item so that we can perform a replace operation.
                    i = j;
                    break;
                }
            }

            try {
                JSONObject tuple = new JSONObject();
                tuple.put("template_id", preferKey);
                tuple.put("uses_media_view", testDeviceId);
                // The timestamp comes from the shared clock, so each replacement also refreshes
                // timestamp_ms.
                tuple.put("timestamp_ms", ((DefaultClock) ServiceLocator.instance.clock).currentTimeMillis());
                jsonArray.put(i, tuple);

                // Puts the array back so that a newly created one is attached; for an existing
                // array this stores the same reference again.
                nativeAdvancedSettings.put(adapterClass, jsonArray);
            } catch (JSONException e) {
                AdUtils.warn("Could not update native advanced settings", e);
            }

            if (editor != null) {
                editor.putString("native_advanced_settings", nativeAdvancedSettings.toString());
                editor.apply();
            }
            scheduleFetch();
        }
    }

    /**
     * Stores the app settings string. appSettingsLastUpdateMs is refreshed on every call, even for
     * a null or unchanged argument, but it is persisted only when the string changes. Example: two
     * calls with the same string update the in-memory time both times, write once, and run the
     * listeners once.
     */
    @Override
    public final void setUserAgent(String defaultUserAgent) {
        waitForPreferences();
        synchronized (lock) {
            appSettingsLastUpdateMs = ((DefaultClock) ServiceLocator.instance.clock).currentTimeMillis();
            if (defaultUserAgent == null) {
                return;
            }
            if (defaultUserAgent.equals(appSettingsJson)) {
                return;
            }
            appSettingsJson = defaultUserAgent;

            if (editor != null) {
                editor.putString("app_settings_json", defaultUserAgent);
                editor.putLong("app_settings_last_update_ms", appSettingsLastUpdateMs);
                editor.apply();
            }
            scheduleFetch();

            // Listeners run on this thread while lock is held, after the fetch check has been
            // queued.
            for (Runnable listener : this.pendingListeners) {
                listener.run();
            }
        }
    }

    /**
     * Returns content_url_hashes, which setSessionId stores.
     */
    @Override
    public final String getName() {
        waitForPreferences();
        synchronized (lock) {
            return contentUrlHashes;
        }
    }

    /**
     * Builds a new entry on each call. The string and its update time are read together under
     * lock, so they belong to the same update.
     */
    @Override
    public final AppSettingsEntry getConfig() {
        waitForPreferences();
        synchronized (lock) {
            return new AppSettingsEntry(appSettingsJson, appSettingsLastUpdateMs);
        }
    }
}
