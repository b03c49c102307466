package app.ads2;

import android.util.Log;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The debug log of the SDK's HTTP traffic: a request's URL, method and headers, its response's
 * status, headers and body. It writes only where the "Ads" tag logs debug lines.
 */
public final class HttpTask {
    public final String id;

    public HttpTask(String id) {
        this.id = id == null ? Integer.toHexString(System.identityHashCode(this)) : id;
    }

    public static boolean isEnabled() {
        return Services.Logger2.isLoggable(Log.DEBUG);
    }

    public static boolean isSupported() {
        return isEnabled();
    }

    /** Ends the logging of all requests; this log keeps no open state. */
    public static void cancelAll() {
    }

    public void open(String url, String method, Map<String, String> headers, byte[] body) {
        if (isEnabled()) {
            Services.Logger2.logDebug("Http request " + id + ": " + method + " " + url + (headers == null ? "" : " " + headers)
                    + (body == null ? "" : " (" + body.length + " bytes)"));
        }
    }

    public void logRequest(String url, String method, Map<String, String> headers, byte[] body) throws RequestException {
        open(url, method, headers, body);
    }

    public void updateHeaders(Map<String, String> headers, int statusCode) {
        if (isEnabled()) {
            Services.Logger2.logDebug("Http response " + id + ": " + statusCode + " " + headers);
        }
    }

    public void writeData(byte[] data) {
        if (isEnabled()) {
            Services.Logger2.logDebug("Http response " + id + " body: " + data.length + " bytes");
        }
    }

    public void put(String body) {
        if (isEnabled() && body != null) {
            Services.Logger2.logDebug("Http response " + id + " body: " + body);
        }
    }

    /** Logs a connection's request before it is sent (its headers can't be read once it is). */
    public void recordRequest(HttpURLConnection connection, byte[] body) {
        if (isEnabled()) {
            open(connection.getURL().toString(), connection.getRequestMethod(), flatten(connection.getRequestProperties()), body);
        }
    }

    public void recordResponse(HttpURLConnection connection, int statusCode) {
        if (isEnabled()) {
            updateHeaders(flatten(connection.getHeaderFields()), statusCode);
        }
    }

    private static Map<String, String> flatten(Map<String, List<String>> fields) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> field : fields.entrySet()) {
            if (field.getKey() != null) headers.put(field.getKey(), String.join(",", field.getValue()));
        }
        return headers;
    }
}
