/*
 * Creates the ad WebView after initializing flags, choosing one of two suppliers by a flag. The
 * supplier goes to the inject helper and the result is cast to AdWebView. Any Throwable becomes a
 * WrappedException with the same message.
 */
package app.ads2;

import android.content.Context;

public final class AdWebViewFactory {
    public static AdWebView newAdWebView(Context context, ResultCode resultCode, String label, boolean flag, boolean secondFlag, AppSettingsResult settingsResult, AdRequestParams requestParams, SdkVersion sdkVersion, app.core.SignalCallback signalCallback, app.core.SignalsConfig options, ClientSession clientSession, WebViewHolder webViewHolder, boolean thirdFlag, Analytics util, Clock dateProvider) throws WrappedException {
        Flags.initialize(context);
        // With the factory flag on, WebViewFactory is used, and failures are also reported to the
        // error reporter before being wrapped.
        if (WebViewFlags.webViewFactoryEnabled.get().booleanValue()) {
            try {
                return (AdWebView) AdsUtil.ParcelUtils.inject(new WebViewFactory(context, resultCode, label, flag, secondFlag, settingsResult, requestParams, sdkVersion, null, signalCallback, options, clientSession, webViewHolder, thirdFlag, util, dateProvider));
            } catch (Throwable th) {
                AdsConfig resources = AdsRegistry.Settings2.instance.errorReporter;
                ErrorReporter.forSession(resources.appContext, resources.clientInfo).report(th, "AdWebViewFactory.newAdWebView2");
                throw new WrappedException("Webview initialization failed.", th);
            }
        }
        // With the flag off, WebViewAdSupplier is used, and failures are wrapped without being
        // reported.
        try {
            return (AdWebView) AdsUtil.ParcelUtils.inject(new WebViewAdSupplier(context, resultCode, label, flag, secondFlag, settingsResult, requestParams, sdkVersion, null, signalCallback, options, clientSession, webViewHolder, thirdFlag, util, dateProvider));
        } catch (Throwable th2) {
            throw new WrappedException("Webview initialization failed.", th2);
        }
    }
}
