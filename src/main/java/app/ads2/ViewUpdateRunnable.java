/*
 * When run, sends the stored JSON payload to the owner's web view as an "AFMA_updateActiveView"
 * event, reading the web view at run time rather than at construction.
 */
package app.ads2;

import org.json.JSONObject;

public final class ViewUpdateRunnable implements Runnable {

    public final WebViewHolder owner;
    public final JSONObject payload;

    public ViewUpdateRunnable(WebViewHolder owner2, JSONObject payload2) {
        this.owner = owner2;
        this.payload = payload2;
    }

    @Override
    public final void run() {
        this.owner.webView.dispatchEvent("AFMA_updateActiveView", this.payload);
    }
}
