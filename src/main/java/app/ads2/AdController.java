package app.ads2;

/** Holds the ad's web view, into which {@link WebViewDataLoader} loads HTML. */
public class AdController {
    public final AdWebView webView;

    public AdController(AdWebView webView) {
        this.webView = webView;
    }
}
