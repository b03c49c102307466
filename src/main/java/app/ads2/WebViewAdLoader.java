/*
 * Creates an AdWebView for the stored context and settings and starts it loading the stored URL.
 * invoke ignores its argument and builds the view through AdWebViewFactory with mostly empty, null
 * or false defaults. It returns a WrappedValue around the view as the future result.
 */
package app.ads2;

import android.content.Context;

public final class WebViewAdLoader implements RpcCall {
    public final AppSettingsResult adConfig;
    public final SdkVersion adWebViewClient;
    public final app.core.SignalsConfig adRequestListener;
    public final String adUrl;
    public final Context context;

    public WebViewAdLoader(Context context, AppSettingsResult appSettingsResult, SdkVersion sdkVersion, app.core.SignalsConfig options, String str) {
        this.context = context;
        this.adConfig = appSettingsResult;
        this.adWebViewClient = sdkVersion;
        this.adRequestListener = options;
        this.adUrl = str;
    }

    @Override // app.ads2.RpcCall
    public final ListenableFuture invoke(Object obj) throws WrappedException {
        Context context = this.context;
        AppSettingsResult appSettingsResult = this.adConfig;
        SdkVersion sdkVersion = this.adWebViewClient;
        app.core.SignalsConfig options = this.adRequestListener;
        String str = this.adUrl;
        AdWebViewFactory adWebViewFactory = AdsRegistry.Settings2.instance.adWebViewFactory;
        ResultCode none = ResultCode.none();
        AdWebView adWebView = AdWebViewFactory.newAdWebView(context, none, "", false, false, appSettingsResult, null, sdkVersion, null, options, new ClientSession(), null, false, null, null);
        WrappedValue wrappedValue = new WrappedValue(adWebView);
        // The deferred action gets the same WrappedValue that is returned. It is attached before
        // loadUrl so it is in place before loading begins.
        adWebView.getEventCallback().setVideoComponent(new DeferredAction(wrappedValue));
        adWebView.loadUrl(str);
        return wrappedValue;
    }
}
