/*
 * Groups web view and device helpers. Two static checks pause a non-null web view or compare the
 * process uid with root and the system user. The instance methods here either return fixed
 * defaults or throw.
 */
package ads.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

import app.ads2.AdWebView;
import app.ads2.ClientSession;
import app.ads2.ConnectionType;
import app.ads2.ViewHost;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class WebViewCompat {
    /**
     * Calls onPause on the given web view if it is not null.
     */
    public static boolean pauseWebView(AdWebView webView) {
        // The boolean tells the caller whether a pause was requested; it is false only for a null
        // view.
        if (webView == null) {
            return false;
        } else {
            webView.onPause();
            return true;
        }
    }

    /**
     * Returns true if the current process runs as root or as the Android system user.
     */
    public static boolean isSystemUid() {
        int ownerId = android.os.Process.myUid();
        return ownerId == 0 /* root*/ || ownerId == 1000 /* android os user*/;
    }

    /**
     * Each method whose body is throw null raises NullPointerException when called, because
     * throwing a null reference does so in Java.
     */
    public int getVersionCode() { throw null; }
    public long getAvailableStorageKb() { throw null; }
    public ViewGroup.LayoutParams createLayoutParams() {
        throw null;
    }
    public Drawable createBlurredDrawable(Context context, Bitmap bitmap, boolean alpha, float radius) {
        throw null;
    }
    public WebResourceResponse buildResponse(String mimeType, String encoding, int responseCode, String status, Map<String, String> headers, InputStream data) {
        throw null;
    }
    public boolean applySettings(Context context, WebSettings settings) {
        throw null;
    }
    public boolean isViewVisible(View view) {
        throw null;
    }
    public int getAnimatorScale(ContentResolver resolver) {
        throw null;
    }
    public String getUserAgent(Context context) {
        throw null;
    }
    public int getApiLevel() {
        throw null;
    }
    public ViewHost createRequestInterceptor(AdWebView webView, ClientSession session, boolean isAudio) {
        throw null;
    }
    public ConnectionType getConnectionType(Context context, TelephonyManager mgr) {
        // Ignores both the context and the telephony manager and always reports an unknown
        // connection type.
        return ConnectionType.ENUM_UNKNOWN;
    }
    public CookieManager getCookieManager(Context context) {
        throw null;
    }
    public int getSystemSetting(ContentResolver resolver) {
        throw null;
    }
    public boolean handleConfigChange(Activity activity, Configuration config) {
        // Always returns false, whatever the activity or configuration.
        return false;
    }
    public void clearWebData(Context context) {
        throw null;
    }
    /**
     * Does nothing with the activity.
     */
    public void initActivity(Activity activity) {}
}
