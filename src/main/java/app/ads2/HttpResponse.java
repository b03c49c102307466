package app.ads2;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/** What an HttpStack got back: the status, the headers and, when there is one, the body's stream. */
public final class HttpResponse {
    public final int statusCode;
    public final List<CacheItem> headers;
    public final int contentLength;
    public final InputStream content;

    public HttpResponse(int statusCode, List<CacheItem> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResponse(int statusCode, List<CacheItem> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers == null ? Collections.<CacheItem>emptyList() : headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
