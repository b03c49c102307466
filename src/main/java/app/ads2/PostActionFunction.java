/*
 * Readies an ad web view and then returns the BaseComponent2's result, ignoring its own input. The
 * view is enabled only when analytics is enabled, activated every time, and paused afterwards when
 * the pauseWebViewEnabled flag is on. These steps run in that fixed order on each apply call.
 */
package app.ads2;

public final class PostActionFunction implements Function {
    public final AdWebView webView;
    public final Analytics settings;
    public final BaseComponent2 resultSource;

    public PostActionFunction(AdRequestLoader2 adRequestLoader2, AdWebView adWebView,
                              Analytics analytics, BaseComponent2 baseComponent2) {
        this.webView = adWebView;
        this.settings = analytics;
        this.resultSource = baseComponent2;
    }

    @Override
    public final Object apply(Object obj) {
        AdWebView adWebView = webView;
        Analytics analytics = settings;
        BaseComponent2 baseComponent2 = resultSource;
        if (analytics.enabled) {
            adWebView.enable();
        }

        adWebView.activate();

        Flag<Boolean> flag = Flags.pauseWebViewEnabled;
        if (Globals.instance.importCache.get(flag)) {
            WebViewSupport.Helper helper = AdsRegistry.Settings2.instance.webViewHelper;
            WebViewSupport.Helper.pauseWebView(adWebView);
        }


        // The result comes from the component, not from the web view.
        return baseComponent2.getResult();
    }
}
