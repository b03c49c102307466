/*
 * Handles a request failure by logging the URL with the error text, then completing the wrapped
 * ResultWrapper with null, so waiters receive null instead of an error. The queue argument is
 * unused.
 */
package ads.webview;

import app.ads2.BaseProxy;
import app.ads2.Completer;
import app.ads2.EventHandler2;
import app.services.Logger2;

public final class UrlLoadErrorListener implements EventHandler2 {
    public final String urlString;

    public final ResultWrapper listener;

    public UrlLoadErrorListener(final RequestQueueProvider requestQueue,
        final String urlString, final ResultWrapper listener) {
        this.urlString = urlString;
        this.listener = listener;
    }

    @Override public void handle(final BaseProxy error) {
        Logger2.log("Failed to load URL: " + this.urlString + "\n" + error.toString());
        Completer.complete(this.listener.resolver.resolve(null));
    }
}
