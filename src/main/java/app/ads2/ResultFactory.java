package app.ads2;

/** Loads an ad's HTML into its web view; the future completes once the page has finished loading. */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static ChainableTask<Object> create(AdWebView webView, String baseUrl, String html) {
        Completer<Object> loaded = new Completer<>();
        webView.getEventCallback().setVideoComponent(() -> loaded.set(null));
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return loaded;
    }
}
