package app.ads2;

/** AdWebViewClient's name for the MRAID controller. */
public class ViewportTracker extends MraidController {
    public ViewportTracker(AdWebView webView, ImpressionTracker tracker) {
        super(webView, tracker);
    }

    /** AdWebViewClient's name for close. */
    public final void stop(boolean quietly) {
        close(quietly);
    }
}
