/*
 * Tears down an ad web view and then returns a supplied value. The view is paused first when the
 * analytics record is marked backgrounded. Behind a flag, the view is also handed to the shared
 * HTTP client's pauseWebView. The SignalGenerator argument is not stored.
 */
package app.ads2;

public final class ContextualCallback implements Function {

    public final Analytics analytics;

    public final ValueSupplier valueSupplier;

    public final AdWebView webView;

    public ContextualCallback(SignalGenerator signalGenerator, AdWebView adWebView, Analytics analytics, ValueSupplier valueSupplier) {
        this.webView = adWebView;
        this.analytics = analytics;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final Object apply(Object obj) {
        AdWebView adWebView = this.webView;
        Analytics analytics = this.analytics;
        ValueSupplier supplier = this.valueSupplier;
        if (analytics.backgrounded) {
            adWebView.pause();
        }
        adWebView.destroy();
        if (Globals.instance.importCache.get(Flags.flagKey).booleanValue()) {
            AdsRegistry.Settings2.instance.httpClient.pauseWebView(adWebView);
        }
        return supplier.getValue();
    }
}
