/*
 * Builds AdWebView instances for a requested AdSize by handing the context, settings, request
 * parameters, SDK version, session and other collaborators stored in its fields to the static
 * AdWebViewFactory.newAdWebView. load is the plain entry point, and loadWithListeners also takes
 * an optional Analytics, a Clock and a flag. Each call attaches a new AdLoaderCallback bound to
 * this loader.
 */
package app.ads2;

import android.content.Context;

public final class AdLoaderFactory3 {
    public final Context context;
    public final ClientSession scheduler;
    public final AppSettingsResult signals;
    public final app.core.SignalsConfig listeners;
    public final AdRequestParams adConfig;
    public final SdkVersion bidder;
    public final TimeoutScheduler2 timer;
    public final WebViewHolder reporter;

    public AdLoaderFactory3(AdWebViewFactory adWebViewFactory, Context context, AppSettingsResult appSettingsResult, AdRequestParams adConfig, SdkVersion sdkVersion, app.core.SignalsConfig options, ClientSession clientSession, TimeoutScheduler2 timeoutScheduler2, WebViewHolder webViewHolder) {
        this.context = context;
        this.signals = appSettingsResult;
        this.adConfig = adConfig;
        this.bidder = sdkVersion;
        this.listeners = options;
        this.scheduler = clientSession;
        this.timer = timeoutScheduler2;
        this.reporter = webViewHolder;
    }

    public final AdWebView load(AdSize adSize) throws WrappedException {
        // Passes null for both Analytics and Clock and false for the flag.
        return loadWithListeners(adSize, null, null, false);
    }

    public final AdWebView loadWithListeners(AdSize adSize, Analytics analytics, Clock clock, boolean z) throws WrappedException {
        // The size feeds two arguments, ResultCode.fromFlags(adSize) and its sizeString, and the
        // two literal false values are fixed for every load.
        AdWebView newAdWebView = AdWebViewFactory.newAdWebView(this.context, ResultCode.fromFlags(adSize), adSize.sizeString, false, false, this.signals, this.adConfig, this.bidder, new AdLoaderCallback(this), this.listeners, this.scheduler, this.reporter, z, analytics, clock);
        return newAdWebView;
    }
}
