package ads.webview;

import android.content.Context;

/**
 * Stand-in for the SDK's fetch of its app settings from the ad server (the locator's locale): the
 * ad service is not rebuilt here, so there is nothing to fetch and the settings stay those kept in
 * the shared preferences.
 */
public final class LocaleHelper {
    public void initialize(Context context, String sdkVersion, String sessionKey, String adUnitId) {
    }

    public void report(Context context, String sdkVersion, String screenInfo, String adUnitId) {
    }
}
