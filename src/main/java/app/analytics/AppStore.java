package app.analytics;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.config2.FlagBase;

/**
 * What the measurement code reads of its setup: its flags, and the switches of the app's manifest
 * (meta-data).
 */
public final class AppStore extends ComponentBase {
    /** The most parameters an event may have. */
    public static final int MAX_EVENT_PARAMS = 100;

    /** The only events the app may log, when the service gives such a list (null: any). */
    public volatile java.util.List<String> safelist;

    public AppStore(MeasurementManager manager) {
        super(manager);
    }

    public final boolean isFeatureEnabled(FlagBase<Boolean> flag) {
        return flag.getValue(null);
    }

    /** Whether deferred collection is on (the feature of that name). */
    public final boolean isFeatureEnabled() {
        return isFeatureEnabled(Constants.DEFERRED_ANALYTICS);
    }

    /** The context the flags are read with. */
    public android.content.Context name;

    public final boolean isConsentGranted(FlagBase<Boolean> flag) {
        return isFeatureEnabled(flag);
    }

    public final boolean hasSetting(String appId, FlagBase<Boolean> flag) {
        return flag.getValue(appId);
    }

    /** How long an advertising id is kept before it is asked for again, in milliseconds. */
    public final long getLastUploadTime(String appId) {
        return Constants.AD_ID_CACHE_TIME.getValue(appId);
    }

    public final boolean isEnabled(FlagBase<Boolean> flag) {
        return isFeatureEnabled(flag);
    }

    public final boolean isFlagSet(FlagBase<Boolean> flag) {
        return isFeatureEnabled(flag);
    }

    /** Whether sessions are kept (they are unless the session flag turns them off). */
    public final boolean isSessionActive() {
        return isFeatureEnabled(Constants.SESSION_FLAG);
    }

    public final long getLong(String appId, FlagBase<Long> flag) {
        return flag.getValue(appId);
    }

    public final Integer queryValue(String appId, FlagBase<Integer> flag) {
        return flag.getValue(appId);
    }

    public final Long fetchValue(String appId, FlagBase<Long> flag) {
        return flag.getValue(appId);
    }

    public final Double queryString(String appId, FlagBase<Double> flag) {
        return flag.getValue(appId);
    }

    public final int getMaxParams() {
        return MAX_EVENT_PARAMS;
    }

    /** The manifest's meta-data of this app, or null when it has none. */
    public final Bundle getMetaData() {
        try {
            PackageManager packageManager = manager.context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(manager.context.getPackageName(), PackageManager.GET_META_DATA);
            return info == null ? null : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The manifest's boolean meta-data of that name, or null when it isn't set. */
    public final Boolean readBoolean(String name) {
        Bundle metaData = getMetaData();
        if (metaData == null || !metaData.containsKey(name)) {
            return null;
        }
        return metaData.getBoolean(name);
    }

    public final Boolean getFlag(String name) {
        return readBoolean(name);
    }

    /** Whether the app's manifest turns measurement off for good. */
    public final boolean isDeactivated() {
        Boolean deactivated = readBoolean("firebase_analytics_collection_deactivated");
        return deactivated != null && deactivated;
    }

    /** Whether this runs inside the measurement service's own app (which may always upload). */
    public final boolean hasConsent() {
        return "com.google.android.gms".equals(manager.context.getPackageName());
    }

    /** Whether this runs in the app itself (the measurement client), not in the service. */
    public final boolean isLocal() {
        return !hasConsent();
    }
}
