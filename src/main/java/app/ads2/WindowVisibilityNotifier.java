/*
 * Runnable that fires a windowVisibilityChanged event on the web view with isVisible set to "true"
 * or "false". The flag is fixed at construction, so a later change is sent by a new instance.
 */
package app.ads2;

public final class WindowVisibilityNotifier implements Runnable {

    public final BaseAdWebView webView;
    public final boolean visible;

    public WindowVisibilityNotifier(BaseAdWebView webView, boolean visible) {
        this.webView = webView;
        this.visible = visible;
    }

    @Override
    public final void run() {
        BaseAdWebView.fireEvent(webView, "windowVisibilityChanged",
            new String[]{"isVisible", String.valueOf(visible)});
    }
}
