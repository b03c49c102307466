/*
 * Implements AdSettings by forwarding each call unchanged to one of two AdSettings stores, with no
 * state or logic of its own. The request-in-session count, the first-request time, the
 * last-background time and hasConsent go to secondary. Everything else goes to primary, including
 * the settings string, the opt-out flags and hashes, the native advanced settings, postTask and
 * getRequestInfo. Each getter goes to the same store as its setter, so a value written through
 * this class is read back from where it was stored.
 */
package ads.webview;

import internal.AppSettingsEntry;
import internal.ContentFetcher;

import org.json.JSONObject;

/**
 * Splits the settings between two stores and forwards each call to one of them.
 */
public final class SettingsDelegate implements AdSettings {

    /**
     * Takes most calls, including postTask and getRequestInfo, so the pending listeners and the
     * content fetch belong to this store.
     */
    public AdSettings primary;
    /**
     * Takes getMaxBytes, setLevel, getExpiry, setDelay, getLastUpdated, setTimestamp and
     * hasConsent.
     */
    public AdSettings secondary;

    /**
     * Neither store is checked for null; a null store fails on the first call routed to it.
     */
    public SettingsDelegate(AdSettings primary, AdSettings secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final int getMaxBytes() {
        return secondary.getMaxBytes();
    }

    @Override
    public final String getAdUnitId() {
        return primary.getAdUnitId();
    }

    @Override
    public final boolean isVerified() {
        return primary.isVerified();
    }

    @Override
    public final void setRetryCount(int retryCount) {
        primary.setRetryCount(retryCount);
    }

    @Override
    public final void setTimestamp(long lastUpdated) {
        secondary.setTimestamp(lastUpdated);
    }

    @Override
    public final void postTask(Runnable onBackground) {
        primary.postTask(onBackground);
    }

    @Override
    public final void setUserAgent(String settings) {
        primary.setUserAgent(settings);
    }

    @Override
    public final void setCookie(String adapterClassName, String usesMediaView, boolean usesTestDeviceId) {
        primary.setCookie(adapterClassName, usesMediaView, usesTestDeviceId);
    }

    @Override
    public final void setTestMode(boolean contentVerticalOptedOut) {
        primary.setTestMode(contentVerticalOptedOut);
    }

    @Override
    public final boolean hasConsent() {
        return secondary.hasConsent();
    }

    @Override
    public final long getLastUpdated() {
        return secondary.getLastUpdated();
    }

    @Override
    public final JSONObject toJson() {
        return primary.toJson();
    }

    @Override
    public final void setSessionId(String sessionId) {
        primary.setSessionId(sessionId);
    }

    @Override
    public final void clearCache() {
        primary.clearCache();
    }

    @Override
    public final String getSessionId() {
        return primary.getSessionId();
    }

    @Override
    public final void setLevel(int maxRequestsPerSession) {
        secondary.setLevel(maxRequestsPerSession);
    }

    @Override
    public final void setDelay(long firstAdReqTimeMs) {
        secondary.setDelay(firstAdReqTimeMs);
    }

    @Override
    public final void setToken(String displayCutout) {
        primary.setToken(displayCutout);
    }

    @Override
    public final void setDebug(boolean contentUrlOptedOut) {
        primary.setDebug(contentUrlOptedOut);
    }

    @Override
    public final void setContentUrl(String contentVerticalHashes) {
        primary.setContentUrl(contentVerticalHashes);
    }

    @Override
    public final boolean isLoaded() {
        return primary.isLoaded();
    }

    /**
     * Only primary is asked to start a fetch; secondary's getRequestInfo is not called from here.
     */
    @Override
    public final ContentFetcher getRequestInfo() {
        return primary.getRequestInfo();
    }

    @Override
    public final long getExpiry() {
        return secondary.getExpiry();
    }

    @Override
    public final AppSettingsEntry getConfig() {
        return primary.getConfig();
    }

    @Override
    public final String getName() {
        return primary.getName();
    }

    @Override
    public final int getPriority() {
        return primary.getPriority();
    }

}
