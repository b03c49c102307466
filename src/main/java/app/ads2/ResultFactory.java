package app.ads2;

/** Loads an ad's HTML into its web view; the future completes once the page has finished loading. */
public final class ResultFactory {
    /**
     * The logger that an ImpressionTracker updates on each tracked event; it belongs to the
     * renderer's content object, which no file holds (README), so no factory sets it yet.
     */
    public ContentLogger logger;

    private ResultFactory() {
    }

    /** The content's logger, as ImpressionTracker calls it. */
    public interface ContentLogger {
        void update();
    }

    public static ChainableTask<Object> create(AdWebView webView, String baseUrl, String html) {
        Completer<Object> loaded = new Completer<>();
        webView.getEventCallback().setVideoComponent(() -> loaded.set(null));
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return loaded;
    }
}
