package app.core;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.ads2.AppSettingsResult;
import app.ads2.LoadException;
import app.ads2.StringHolder;
import app.util.CommonUtils;

/**
 * A web view that builds its click signals (SignedRequestTask), loads its URL with the click signals added once they are ready (UrlLoadTask),
 * and that hands its touches to them (TouchForwarder).
 */
public final class AdContainer {
    public final Context context;
    /** The version of the SDK that the click signals are built for. */
    public final StringHolder sdkVersion;
    public final WebView webView;
    public final Future<AppSettingsResult> settingsFuture;
    public final String url;
    public AppSettingsResult signalsHolder;

    /** Starts building the click signals (SignedRequestTask) on the executor. */
    public AdContainer(Context context, StringHolder sdkVersion, WebView webView, String url, ExecutorService executor) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.webView = webView;
        this.url = url;
        this.settingsFuture = executor.submit(new SignedRequestTask(this));
    }

    /** Loads the URL once the signals are ready, and feeds the view's touches to them. */
    public void load() {
        webView.setOnTouchListener(new TouchForwarder(this));
        new UrlLoadTask(this).execute();
    }

    public static StringHolder getTarget(AdContainer container) {
        return container.sdkVersion;
    }

    public static Context getParameters(AdContainer container) {
        return container.context;
    }

    public static AppSettingsResult getSignalsHolder(AdContainer container) {
        return container.signalsHolder;
    }

    public static void applySettings(AdContainer container, AppSettingsResult settings) {
        container.signalsHolder = settings;
    }

    public static Future<AppSettingsResult> getSettingsFuture(AdContainer container) {
        return container.settingsFuture;
    }

    public static WebView getWebView(AdContainer container) {
        return container.webView;
    }

    /** The URL with the click signals, or as it is while they are missing or cannot be added. */
    public String buildUrl() {
        if (signalsHolder == null) {
            return url;
        }
        try {
            return signalsHolder.appendParams(Uri.parse(url), webView.getContext(), webView, null).toString();
        } catch (LoadException e) {
            CommonUtils.logWarning("", e);
            return url;
        }
    }
}
