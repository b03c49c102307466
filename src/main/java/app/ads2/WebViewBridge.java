package app.ads2;

import android.content.Context;

/** A Safe Browsing reporter's link to its bridge page: the context, the page's URL and the reporter. */
public final class WebViewBridge {
    public final Context context;
    public final String url;
    public final SafeBrowsingClient client;

    public WebViewBridge(Context context, String url, SafeBrowsingClient client) {
        this.context = context;
        this.url = url;
        this.client = client;
    }
}
