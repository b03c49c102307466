/*
 * Supplier that builds a new ad WebView on each get() call from the settings captured at
 * construction. get passes those settings to BaseAdWebView.createParams and wraps the result in an
 * AdContainerView. It then attaches a request-intercepting WebViewClient from the service
 * locator's HTTP client and an AdWebChromeClient. The configured view is returned as Object.
 */
package app.ads2;

import android.content.Context;

public final class WebViewAdSupplier implements ValueSupplier2 {

    public final Context context;
    public final ResultCode adConfiguration;
    public final String adUnitId;
    public final boolean testMode;
    public final boolean cacheEnabled;
    public final AppSettingsResult adListener;
    public final AdRequestParams timeoutSettings;
    public final SdkVersion adSize;
    public final app.core.SignalCallback eventListener;
    public final app.core.SignalsConfig renderer;
    public final ClientSession signalProvider;
    public final WebViewHolder webViewFactory;
    public final boolean offline;
    public final Analytics tracker;
    public final Clock loadCallback;

    public WebViewAdSupplier(Context context, ResultCode adConfiguration, String adUnitId, boolean testMode,
                                 boolean cacheEnabled, AppSettingsResult adListener, AdRequestParams timeoutSettings,
                                 SdkVersion adSize, EventTracker eventTracker,
                                 app.core.SignalCallback eventListener, app.core.SignalsConfig renderer,
                                 ClientSession signalProvider, WebViewHolder webViewFactory, boolean offline,
                                 Analytics tracker, Clock loadCallback) {
        this.context = context;
        this.adConfiguration = adConfiguration;
        this.adUnitId = adUnitId;
        this.testMode = testMode;
        this.cacheEnabled = cacheEnabled;
        this.adListener = adListener;
        this.timeoutSettings = timeoutSettings;
        this.adSize = adSize;
        this.eventListener = eventListener;
        this.renderer = renderer;
        this.signalProvider = signalProvider;
        this.webViewFactory = webViewFactory;
        this.offline = offline;
        this.tracker = tracker;
        this.loadCallback = loadCallback;
    }

    @Override
    public final Object get() {
        // All fields are final, so copying them into locals yields the same values as reading the
        // fields in place.
        Context context = this.context;
        ResultCode adConfiguration = this.adConfiguration;
        String adUnitId = this.adUnitId;
        boolean testMode = this.testMode;
        boolean cacheEnabled = this.cacheEnabled;
        AppSettingsResult adListener = this.adListener;
        AdRequestParams timeoutSettings = this.timeoutSettings;
        SdkVersion adSize = this.adSize;
        app.core.SignalCallback eventListener = this.eventListener;
        app.core.SignalsConfig renderer = this.renderer;
        ClientSession signalProvider = this.signalProvider;
        WebViewHolder webViewFactory = this.webViewFactory;
        boolean offline = this.offline;
        Analytics tracker = this.tracker;
        Clock loadCallback = this.loadCallback;
        AdWebView webView;

        // The arguments must follow createParams' parameter order exactly; the null after adSize
        // leaves that one position without a value.
        webView = new AdContainerView(BaseAdWebView.createParams(context, adConfiguration, adUnitId, testMode,
                cacheEnabled, adListener, timeoutSettings, adSize, null, eventListener, renderer, signalProvider,
                webViewFactory, offline, tracker, loadCallback));

        // The client is created for this specific webView with the same signalProvider and
        // cacheEnabled values used to build its params, so interception follows the view's own
        // settings.
        webView.setWebViewClient(AdsRuntime.ServiceLocator.instance.httpClient.createRequestInterceptor(webView,
                signalProvider, cacheEnabled));
        // Both clients are attached before the view is returned, so no caller ever sees a view
        // without them.
        webView.setWebChromeClient(new AdWebChromeClient(webView));

        // The supplier contract returns Object, so callers cast the result back to the WebView
        // type they need.
        return webView;
    }
}
