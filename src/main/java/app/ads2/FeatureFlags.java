package app.ads2;

/**
 * One of the services that the locator keeps (app.core.ServiceLocator); its flag lets an ad's web
 * view fetch the resources that the cache lacks itself while the HTTP log is on.
 */
public final class FeatureFlags {
    public static final Flag<Boolean> enabled = Flags.bool("WEBVIEW_HTTP_FALLBACK", false);
}
