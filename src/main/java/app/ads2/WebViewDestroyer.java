/*
 * On shutdown, disposes the web view's load listeners when it has any.
 */
package app.ads2;

public final class WebViewDestroyer implements ShutdownHook {
    public final AdWebView webView;

    public WebViewDestroyer(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void onShutdown() {
        AdWebView adWebView = this.webView;
        // getLoadListeners is called twice, so the check relies on it returning the same object
        // both times.
        if (adWebView.getLoadListeners() != null) {
            adWebView.getLoadListeners().dispose();
        }
    }
}
