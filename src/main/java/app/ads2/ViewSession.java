package app.ads2;

import android.content.Context;

/**
 * What ServiceFactory8 builds: the context, the ad's web view, the response's analytics and the
 * SDK version. Its callers read no member of it yet.
 */
public final class ViewSession {
    public final Context context;
    public final AdWebView adView;
    public final Analytics analytics;
    public final SdkVersion sdkVersion;

    public ViewSession(Context context, AdWebView adView, Analytics analytics, SdkVersion sdkVersion) {
        this.context = context;
        this.adView = adView;
        this.analytics = analytics;
        this.sdkVersion = sdkVersion;
    }
}
