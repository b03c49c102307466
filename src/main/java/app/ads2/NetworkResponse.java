package app.ads2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A server's answer to a request: the status, the body, the headers and the time it took. */
public final class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    /** The headers by name (case-insensitive; the last one of a name wins). */
    public final Map<String, String> headers;
    public final List<CacheItem> allHeaders;
    /** Whether the server said that the cached copy is still current (304). */
    public final boolean notModified;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<CacheItem> allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        if (allHeaders == null) {
            this.allHeaders = null;
            this.headers = null;
        } else {
            this.allHeaders = Collections.unmodifiableList(allHeaders);
            Map<String, String> byName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (CacheItem header : allHeaders) {
                byName.put(header.name, header.value);
            }
            this.headers = Collections.unmodifiableMap(byName);
        }
    }
}
