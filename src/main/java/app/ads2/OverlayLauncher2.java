/*
 * Launches a full-screen ad overlay. perform() blocks until the component future resolves,
 * switches the web view into overlay mode, builds an overlay config, chooses an orientation, then
 * passes everything to OverlayCoordinator. The orientation comes from analytics unless that value
 * is -1, in which case the targeting value picks it. The constructor ignores its Context argument;
 * the context passed to perform() is the one used for the launch.
 */
package app.ads2;

import ads.overlay.OverlayCoordinator;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.overlay.Flag;
import ads.webview.HttpClient;
import app.core.ConfigParcel;
import app.core.ServiceLocator;

public final class OverlayLauncher2 implements ContextAction {
    public final SdkVersion sdkVersion;
    public final ListenableFuture<BaseComponent2> componentFuture;
    public final Analytics analytics;
    public final AdWebView webView;
    public final ParamsHolder params;

    public OverlayLauncher2(Context context, SdkVersion sdk, ListenableFuture<BaseComponent2> future, Analytics analytics, AdWebView webView, ParamsHolder params) {
        super();
        this.sdkVersion = sdk;
        this.componentFuture = future;
        this.analytics = analytics;
        this.webView = webView;
        this.params = params;
    }

    @Override
    public final void perform(boolean isClickOverlay, Context context) {
        // Blocks the calling thread until the component is ready, without reacting to
        // interruption; the result must be a ServiceGraph for the cast below.
        Object component = Services.Logger2.getUninterruptibly(this.componentFuture);
        this.webView.setOverlayMode(true);
        boolean finishOnExit = this.analytics.finishOnClose;
        // The click-overlay flag and the analytics finish-on-close flag are the only per-call
        // inputs to this config; all other values are fixed.
        ConfigParcel config = new ConfigParcel(true, true, false, 0f, -1, isClickOverlay, finishOnExit, false);
        Flag crashReporter = ServiceLocator.services.crashReporter;
        LifecycleDelegate delegate = ((ServiceGraph)component).uriProvider.get();
        AdWebView webView = this.webView;
        int orientation = this.analytics.orientation;
        // No configured orientation: derive it from the targeting
        if(orientation == -1) {
            TargetingInfo targeting = this.params.targeting;
            if(targeting != null) {
                int val = targeting.value;
                // Targeting value 1 maps to orientation 7 and value 2 to orientation 6; any other
                // value, like missing targeting, logs a warning and keeps the analytics value,
                // which is still -1 here.
                switch(val) {
                    case 1: {
                        HttpClient httpClient = ServiceLocator.services.httpClient;
                        orientation = 7;
                        break;
                    }
                    case 2: {
                        HttpClient httpClient = ServiceLocator.services.httpClient;
                        orientation = 6;
                        break;
                    }
                    default: {
                        Services.Logger2.warn("Error setting app open orientation; no targeting orientation available.");
                        orientation = this.analytics.orientation;
                    }
                }
            }
            else {
                Services.Logger2.warn("Error setting app open orientation; no targeting orientation available.");
                orientation = this.analytics.orientation;
            }
        }
        SdkVersion sdkVersion = this.sdkVersion;
        Analytics analytics = this.analytics;
        String adUnitId = analytics.adUnitId;
        AdResponseParser response = analytics.response;
        // The base URL and HTML are read from the analytics response, which must be non-null at
        // this point.
        OverlayCoordinator.launch(context, new AdOverlayInfoParcel(null, delegate, null, webView, orientation, sdkVersion, adUnitId, config, response.baseUrl, response.html), true);
    }
}
