package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The click signals of an ad: its signals client (listener, clickHandler) hears the ad's touches
 * and adds its signals to the ad's click URLs, which are those on the ad server's click hosts and
 * paths. The ad server is not rebuilt, so none are known unless added.
 */
public final class AppSettingsResult {
    public final ClickHandler clickHandler;
    public final ClickHandler listener;
    public final List<String> clickHosts = new ArrayList<>();
    public final List<String> clickPaths = new ArrayList<>();

    public AppSettingsResult(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        this.listener = clickHandler;
    }

    public boolean isClickHost(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        for (String clickHost : clickHosts) {
            if (host.endsWith(clickHost)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the URL is a click URL of the ad server: one of its hosts and paths. */
    public boolean shouldAppend(Uri uri) {
        if (uri == null || !isClickHost(uri)) {
            return false;
        }
        String path = uri.getPath();
        for (String clickPath : clickPaths) {
            if (path != null && path.contains(clickPath)) {
                return true;
            }
        }
        return false;
    }

    /** The click URL with the signals of the click on the view added as its "signals" parameter. */
    public Uri appendParams(Uri uri, Context context, View view, Activity activity) throws LoadException {
        if (uri.getQueryParameter("signals") != null) {
            throw new LoadException("Query parameter already exists: signals");
        }
        String signals;
        try {
            signals = clickHandler.getSignalsWithView(context, view, activity);
        } catch (UnsupportedOperationException e) {
            throw new LoadException("Provided Uri is not in a valid state");
        }
        return uri.buildUpon().appendQueryParameter("signals", signals).build();
    }
}
