/*
 * Handles a height attribute message for an AdWebView, parsing the value and resizing the view
 * only when it differs from the current height.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

import Services.Logger2;

public final class HeightListener implements AttributeHandler {
    public final AdWebView webView;

    public HeightListener(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void handle(Object obj, Map map) {
        // A null map, or a missing or empty height, leaves the view unchanged.
        String str = map != null ? (String) map.get("height") : null;
        if (!TextUtils.isEmpty(str)) {
            try {
                int parseInt = Integer.parseInt(str);
                // Locking the view keeps the compare and the set together; requestLayout runs only
                // on a real change.
                synchronized (this.webView) {
                    if (AdWebView.getHeight(this.webView) != parseInt) {
                        AdWebView.setHeight(this.webView, parseInt);
                        this.webView.requestLayout();
                    }
                }
            } catch (Exception e) {
                Logger2.logError("Exception occurred while getting webview content height", e);
            }
        }
    }
}
