/*
 * Registers three boolean experiment flags by string key in a static block that runs once when the
 * class loads, each with false as its default value.
 */
package app.ads2;

public final class WebViewFlags {

    public static ExperimentFlags<Boolean> webViewPermissionDisabled;
    public static ExperimentFlags<Boolean> javascriptEngineEnabled;
    public static ExperimentFlags<Boolean> webViewFactoryEnabled;

    static {
        WebViewFlags.webViewPermissionDisabled = ExperimentFlags.define("gads:webview:permission:disabled", false);
        WebViewFlags.webViewFactoryEnabled = ExperimentFlags.define("gads:corewebview:adwebview_factory:enable", false);
        WebViewFlags.javascriptEngineEnabled = ExperimentFlags.define("gads:corewebview:javascript_engine", false);
    }
}
