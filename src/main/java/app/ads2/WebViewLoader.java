/*
 * Loads overlay HTML from an attribute map into an AdWebView, after registering a bridge callback
 * that reports the load result to the script handler.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

public final class WebViewLoader implements AttributeHandler {
    public final ScriptHandler scriptHandler;

    public WebViewLoader(ScriptHandler scriptHandler) {
        super();
        this.scriptHandler = scriptHandler;
    }

    @Override
    public final void handle(Object target, Map map) {
        ScriptHandler handler = this.scriptHandler;
        AdWebView webView = (AdWebView)target;
        webView.getBridge().setCallback(loaded -> handler.onWebViewLoaded(map, loaded));
        String html = (String)map.get("overlayHtml");
        String baseUrl = (String)map.get("baseUrl");
        // An empty or missing baseUrl loads the HTML with no base URL; otherwise the HTML is
        // loaded with that base, which resolves its relative links.
        if(TextUtils.isEmpty(baseUrl)) {
            webView.loadData(html, "text/html", "UTF-8");
            return;
        }

        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }
}
