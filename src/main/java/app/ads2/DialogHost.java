package app.ads2;

import android.text.TextUtils;

import java.util.Map;

import ads.overlay.OverlayInfo;
import app.core.UrlNavigator;

/**
 * The /open gmsg: opens the URL "u" (with the MIME type "m", package "p" and class "c" of its
 * intent) as the ad's click does, unless the navigator takes the navigation.
 */
public final class DialogHost<T extends AdWebView> implements AttributeHandler<T> {
    public final UrlNavigator navigator;

    public DialogHost(UrlNavigator navigator, MraidController controller, ContextInfo2 pings, MapConfig config) {
        this.navigator = navigator;
    }

    @Override
    public void handle(T webView, Map<String, String> params) {
        String url = params.get("u");
        if (TextUtils.isEmpty(url)) {
            AppServices.Logger2.warn("URL missing from open GMSG.");
            return;
        }
        if (navigator != null && !navigator.shouldFallBack()) {
            navigator.navigate(url);
            return;
        }
        webView.onResult(new OverlayInfo(params.get("p"), url, params.get("m"), null, null, params.get("c"), null));
    }
}
