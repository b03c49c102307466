/*
 * Continuation step that finishes loading on the ad web view and then returns a new scope from the
 * response source. Its input is ignored, and the loader argument is not stored.
 */
package app.ads2;

public final class ResponseFinisher implements _S {
    public final AdWebView sessionHandler;
    public final Analytics requestInfo;
    public final ComponentBase responseSource;

    public ResponseFinisher(DF loader, AdWebView sessionHandler, Analytics requestInfo, ComponentBase responseSource) {
        this.sessionHandler = sessionHandler;
        this.requestInfo = requestInfo;
        this.responseSource = responseSource;
    }

    @Override
    public final Object apply(Object unused) {
        AdWebView handler = this.sessionHandler;
        Analytics info = this.requestInfo;
        ComponentBase source = this.responseSource;
        // For default requests the handler's state is reset before finishLoad runs.
        if (info.defaultRequest) {
            handler.resetState();
        }
        handler.finishLoad();
        Flag<Boolean> pauseFlag = Flags.WEBVIEW_PAUSE_FLAG;
        Registry importCache = Globals.instance.importCache;
        // With WEBVIEW_PAUSE_FLAG on, the web view is paused after finishing through the static
        // pauseWebView call.
        if (importCache.get(pauseFlag).booleanValue()) {
            GmsCore.WebViewCompat webViewCompat = AdsRegistry.Settings2.instance.webViewCompat;
            GmsCore.WebViewCompat.pauseWebView(handler);
        }

        return source.createScope();
    }
}
