package app.ads2;

/** The web view's listener that {@link AdWebViewListenerProvider} binds with its executor: it holds the web view it listens for. */
public final class AdWebViewListener {
    public final AdWebView webView;

    public AdWebViewListener(AdWebView webView) {
        this.webView = webView;
    }
}
