/*
 * WebView client for API 21 and up that turns each intercepted WebResourceRequest into a URL
 * string and a header map, passes them to the inherited interceptRequest, and returns whatever
 * response that gives.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(21)
public final class InterceptingWebViewClient extends ViewHost {
    public InterceptingWebViewClient(AdWebView webView, ClientSession clientSession, boolean enabled) {
        super(webView, clientSession, enabled);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning null lets the WebView load the resource itself, both when the request is
        // missing and when it has no URL.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
            return null;
        }
        return interceptRequest(webResourceRequest.getUrl().toString(), webResourceRequest.getRequestHeaders());
    }
}
