/*
 * Supplies API 21 versions of web helpers: it obtains the WebView CookieManager with error
 * reporting, builds a WebResourceResponse with status and headers, creates an
 * InterceptingWebViewClient, and returns a Material dialog theme id.
 */
package ads.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import common.AdUtils;

import java.io.InputStream;
import java.util.Map;

import app.ads2.AdWebView;
import app.ads2.AdsConfig;
import app.ads2.ClientSession;
import app.ads2.ErrorReporter;
import app.ads2.InterceptingWebViewClient;
import app.ads2.ViewHost;

import app.core.ServiceLocator;

/**
 * A class with helper methods for APIs >= 21.
 */
@TargetApi(21)
public class LegacyWebCompat extends Api19Helper {
    /**
     * Returns null for a system uid without touching CookieManager. Any Throwable from getInstance
     * is logged and reported through an ErrorReporter built from the app context and client info,
     * and then null is returned.
     */
    @Override
    public final CookieManager getCookieManager(Context context) {
        CookieManager instance = null;

        if (WebViewCompat.isSystemUid()) {
            return instance;
        }

        try {
            instance = CookieManager.getInstance();
        } catch (Throwable e) {
            AdUtils.error(
                    "Failed to obtain CookieManager.", e);
            AdsConfig environment = ServiceLocator.instance.preferences;
            ErrorReporter.forApp(
                    environment.appContext,
                    environment.clientInfo)
                    .report(e, "ApiLevelUtil.getCookieManager");
        }

        return instance;
    }

    /**
     * Uses the six-argument WebResourceResponse constructor, which carries the status code, reason
     * phrase and headers.
     */
    @Override
    public final WebResourceResponse buildResponse(String responseMimeType, String responseEncoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        return new WebResourceResponse(
                responseMimeType, responseEncoding, statusCode, reasonPhrase, responseHeaders, data);
    }

    @Override
    public final ViewHost createRequestInterceptor(
            AdWebView webView, ClientSession session, boolean trackRedirects) {
        return new InterceptingWebViewClient(webView, session, trackRedirects);
    }

    /**
     * Returns the platform's Material alert dialog theme resource id.
     */
    @Override
    public final int getVersionCode() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
