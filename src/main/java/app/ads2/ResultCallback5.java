package app.ads2;

/**
 * The module of one rendered ad: the action that shows it (an overlay launcher) and its web view,
 * which the ad's component graph is built with.
 */
public class ResultCallback5 {
    public final ContextAction action;
    public final AdWebView webView;

    public ResultCallback5(ContextAction action) {
        this(action, null);
    }

    public ResultCallback5(ContextAction action, AdWebView webView) {
        this.action = action;
        this.webView = webView;
    }
}
