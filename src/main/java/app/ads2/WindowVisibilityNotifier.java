package app.ads2;

public final class WindowVisibilityNotifier implements Runnable {

    public final WebViewHost webView;
    public final boolean visible;

    public WindowVisibilityNotifier(WebViewHost webView, boolean visible) {
        this.webView = webView;
        this.visible = visible;
    }

    @Override
    public final void run() {
        WebViewHost.fireEvent(webView, "windowVisibilityChanged",
            new String[]{"isVisible", String.valueOf(visible)});
    }
}
