/*
 * Sends a request with optional headers and body, and decodes the response bytes into a String
 * using the charset named in its Content-Type header. On delivery, it stores the string in an
 * HttpTask and completes the listener with it.
 */
package ads.webview;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.ads2.Completer;
import app.ads2.EventHandler2;
import app.ads2.HttpTask;
import app.ads2.NetworkResponse;
import app.ads2.Request;
import app.ads2.Response;
import app.ads2.ResultProvider2;
import app.services.Logger2;

public final class StringRequest extends Request {
    public final byte[] body;

    public final Map headers;

    public final HttpTask cache;

    /**
     * Guards reads of listener2.
     */
    public final Object lock2 = new Object();

    public ResultProvider2<String> listener2;

    public StringRequest(final RequestQueueProvider requestQueue, final int method, final String url,
        final ResultProvider2 listener, final EventHandler2 errorListener, final byte[] body,
        final Map headers, final HttpTask cache) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.cache = cache;
        this.listener2 = listener;
    }

    private void notifyListener(final String response) {
        // The listener is copied under lock2 and resolved outside it, so resolving never runs
        // while the lock is held. A null listener skips notification, and a non-null one must be a
        // ResultWrapper or the cast throws ClassCastException.
        ResultProvider2<String> listener2;
        synchronized (this.lock2) {
            listener2 = this.listener2;
        }

        if (listener2 != null) {
            Completer.complete(((ResultWrapper)listener2).resolver.resolve(response));
        }
    }

    @Override public Map<String, String> getHeaders() {
        // Returns an empty map instead of null when no headers were given.
        return this.headers == null ? Collections.emptyMap() : headers;
    }

    @Override public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            byte[] data = response.data;
            Map<String, String> responseHeaders = response.headers;
            // Use the charset parameter of the Content-Type header, defaulting to ISO-8859-1.
            String charset = "ISO-8859-1";
            if (responseHeaders != null) {
                String contentType = responseHeaders.get("Content-Type");
                if (contentType != null) {
                    // For example, text/html; charset=UTF-8 splits into the media type and
                    // charset=UTF-8. Scanning from index 1 skips the media type, and the trimmed
                    // parameter splits into charset and UTF-8, so UTF-8 is chosen. The name match
                    // is case-sensitive.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            /* If a compatible encoding is not found, fall back to the system string encoding. */
            parsed = new String(response.data);
        }
        return Response.success(parsed, Logger2.parseCacheHeaders(response));
    }

    @Override public void deliverResponse(final Object response) {
        String response2 = (String)response;
        // The string is stored in the HttpTask before the listener is completed.
        this.cache.put(response2);
        this.notifyListener(response2);
    }

    @Override public byte[] getBody() {
        return this.body == null ? null : body;
    }
}
