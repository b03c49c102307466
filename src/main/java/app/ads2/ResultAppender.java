/*
 * Function that prepares an AdWebView from an AppConfig: it registers the config's result handler
 * for /result messages, initializes the view's event callback with the render params, a
 * UrlNavigator for the config's context, the gmsg registry, render timer and state holder, and
 * returns the same view.
 */
package app.ads2;

public final class ResultAppender implements Function {
    public final AppConfig config;

    public ResultAppender(AppConfig appConfig) {
        this.config = appConfig;
    }

    @Override
    public final Object apply(Object obj) {
        AppConfig appConfig = this.config;
        AdWebView adWebView = (AdWebView) obj;
        adWebView.addMessageHandler("/result", appConfig.resultHandler);
        adWebView.getEventCallback().initialize(null, appConfig.renderParams, appConfig.renderParams, appConfig.renderParams, appConfig.renderParams, false, null, new app.core.UrlNavigator(appConfig.context, null, null), null, null, appConfig.gmsgRegistry, appConfig.renderTimer, appConfig.stateHolder);
        return adWebView;
    }
}
