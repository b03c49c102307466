/*
 * Wraps each network response with cache metadata parsed from its headers. On delivery, it copies
 * the status, headers and body into an HttpTask opened for the same URL with GET, then completes
 * the caller's Completer with the response.
 */
package ads.webview;

import app.ads2.CacheRecord;
import app.ads2.Completer;
import app.ads2.HttpTask;
import app.ads2.NetworkResponse;
import app.ads2.Request;
import app.ads2.Response;
import app.services.Logger2;

public final class CachingGetRequest extends Request {
    public final HttpTask cache;

    public final Completer<NetworkResponse> listener3;

    public CachingGetRequest(final String url, final Completer<NetworkResponse> listener) {
        super(0, url, new ErrorAdapter(listener));
        this.listener3 = listener;
        this.cache = new HttpTask(null);
        this.cache.open(url, "GET", null, null);
    }

    @Override public Response<NetworkResponse> parseNetworkResponse(final NetworkResponse response) {
        CacheRecord entry = Logger2.parseCacheHeaders(response);
        return new Response<>(response, entry);
    }

    @Override public void deliverResponse(final Object response) {
        NetworkResponse response2 = (NetworkResponse)response;
        // Headers and status are written to the task before any body. The body is written only
        // when HttpTask reports enabled and data is present.
        cache.updateHeaders(response2.headers, response2.statusCode);
        if (HttpTask.isEnabled() && response2.data != null) {
            cache.writeData(response2.data);
        }
        Completer.complete(this.listener3.resolver.resolve(response2));
    }
}
