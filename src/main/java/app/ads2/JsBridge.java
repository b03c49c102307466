/*
 * Exposes notify to JavaScript in a WebView. Each call passes its string unchanged to the
 * dispatcher's handleGmsgUrl.
 */
package app.ads2;

import android.webkit.JavascriptInterface;

public final class JsBridge {
    public final GmsgDispatcher listener;

    @JavascriptInterface
    public final void notify(String str) {
        this.listener.handleGmsgUrl(str);
    }

    public JsBridge(GmsgDispatcher gmsgDispatcher, EmptyUtils emptyUtils) {
        this.listener = gmsgDispatcher;
    }
}
