/*
 * Receives a string value through an android.webkit ValueCallback and hands it to the extractor
 * owner's deliver method, together with the extractor's bridge, WebView and useInnerText flag.
 */
package app.ads2;

import android.webkit.ValueCallback;

public final class ResultCallback implements ValueCallback {
    public final PageTextExtractor extractor;

    public ResultCallback(PageTextExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The cast means a non-String value throws ClassCastException, while null passes through.
        String text = (String) obj;
        PageTextExtractor extractor = this.extractor;
        extractor.owner.deliver(extractor.bridge, extractor.webView, text, extractor.useInnerText);
    }
}
