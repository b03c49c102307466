/*
 * Handles a click message whose "u" entry holds a URL. After cache parameters are added, an
 * untracked session opens the URL through UrlOpener, and a tracked session instead records an
 * EventRecord through the click handler.
 */
package app.ads2;

import java.util.Map;

public final class ClickUrlHandler implements AttributeHandler {
    public final UrlOpener urlOpener;
    public final ContextInfo2 clickHandler;

    public ClickUrlHandler(UrlOpener urlOpener, ContextInfo2 clickHandler) {
        this.urlOpener = urlOpener;
        this.clickHandler = clickHandler;
    }

    @Override
    public final void handle(Object obj, Map map) {
        UrlOpener urlOpener = this.urlOpener;
        ContextInfo2 clickHandler = this.clickHandler;
        SessionSource sessionSource = (SessionSource) obj;
        // The "u" key carries the click URL; without it the handler logs a warning and does
        // nothing else.
        String url = (String) map.get("u");
        if (url == null) {
            AppServices.Logger2.warn("URL missing from click GMSG.");
            return;
        }
        String appendCacheParams = GmsgHandlers.appendCacheParams((ViewContext) sessionSource, url);
        // Tracked sessions never open the URL here; they only record the click.
        if (!sessionSource.getSession().tracked) {
            urlOpener.openUrl(appendCacheParams);
        } else {
            long now = ((AppServices.Clock) AdsRegistry.Settings2.instance.clock).now();
            String sessionId = ((AdViewHost) sessionSource).getRequestId();
            AdsInternal.SessionToken sessionToken = AdsRegistry.Settings2.instance.sessionToken;
            // Source is 2 when the view's context passes the web-view check and 1 otherwise.
            int source = AdsInternal.SessionToken.isWebView(((ViewContext) sessionSource).getContext()) ? 2 : 1;
            clickHandler.record(new EventRecord(now, sessionId, appendCacheParams, source));
        }
    }
}
