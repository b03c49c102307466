/*
 * Applies a height carried in a message map to the held BaseAdWebView. It requests a new layout
 * only when the value differs from the current height.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the "height" value of a message and applies it to the owner's view height.
 */
public final class WebViewHeightListener implements AttributeHandler {
    public final BaseAdWebView webView;

    public WebViewHeightListener(BaseAdWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handle(Object handler, Map map) {
        AdWebView adWebView = (AdWebView) handler;
        if (map != null) {
            String heightString = (String) map.get("height");
            // A missing or empty height is skipped. A non-numeric height makes parseInt throw; the
            // exception is logged and the height stays unchanged.
            if (!TextUtils.isEmpty(heightString)) {
                try {
                    final int viewHeight = Integer.parseInt(heightString);
                    // Holding the view's monitor makes the compare and the set one step for any
                    // other code that locks the same view.
                    synchronized (this.webView) {
                        if (BaseAdWebView.getViewHeight(this.webView) != viewHeight) {
                            BaseAdWebView.setViewHeight(this.webView, viewHeight);
                            this.webView.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    AppServices.helper.logError("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}
