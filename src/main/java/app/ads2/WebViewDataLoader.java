/*
 * Runnable that loads its HTML string into the controller's web view as text/html encoded in
 * UTF-8.
 */
package app.ads2;

public final class WebViewDataLoader implements Runnable {

    public final AdController controller;
    public final String html;

    @Override
    public final void run() {
        this.controller.webView.loadData(this.html, "text/html",
                "UTF-8");
    }

    public WebViewDataLoader(AdController controller, String html) {
        this.controller = controller;
        this.html = html;
    }
}
