/*
 * Declares the contract for an ad settings object: getters for identity, session, ad unit, limits
 * and config; setters for request values such as token, user agent, URL, cookie and timing; a hook
 * to post tasks; and export to JSON.
 */
package ads.webview;

import internal.AppSettingsEntry;
import internal.ContentFetcher;

import org.json.JSONObject;

public interface AdSettings {
    String getName();
    int getPriority();
    String getSessionId();
    void setSessionId(String value);
    String getAdUnitId();
    void setToken(String value);
    void setUserAgent(String value);
    void setContentUrl(String value);
    ContentFetcher getRequestInfo();
    void clearCache();
    boolean isLoaded();
    int getMaxBytes();
    void setLevel(int value);
    /**
     * Takes the cookie value first and its name second.
     */
    void setCookie(String value, String name, boolean flag);
    boolean isVerified();
    void setDebug(boolean value);
    AppSettingsEntry getConfig();
    long getExpiry();
    void setTimestamp(long value);
    void setRetryCount(int value);
    void setDelay(long value);
    void postTask(Runnable r);
    void setTestMode(boolean value);
    boolean hasConsent();
    long getLastUpdated();
    JSONObject toJson();
}
