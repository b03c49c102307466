/*
 * Turns a Request into an HttpResponse. performRequest merges headers, applies the policy timeout,
 * lets setMethodAndBody choose the verb and write any body, and then collects the status and
 * headers. When a body stream is returned, that stream owns the connection; on every other exit,
 * including exceptions, the finally block disconnects it.
 */
package app.ads2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a request over HttpURLConnection: its method, its headers with the given ones, its body;
 * the timeout comes from its retry policy. The response's body stream closes the connection.
 */
public class HttpStack {
    public HttpResponse performRequest(Request<?> request, Map<String, String> map) throws IOException {
        // Request headers are put after the extra map, so a request header replaces an extra one
        // with the same name.
        Map<String, String> headers = new HashMap<>(map);
        headers.putAll(request.getHeaders());
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        int timeoutMs = request.getRetryPolicy().timeoutMillis;
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // Set only once a body stream is about to be handed back. Until then, the finally block
        // closes the connection.
        boolean keep = false;
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            setMethodAndBody(connection, request);
            int status = connection.getResponseCode();
            // getResponseCode yields -1 when the reply is not valid HTTP, and that is treated as
            // an I/O failure.
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            List<CacheItem> responseHeaders = new ArrayList<>();
            // HttpURLConnection lists the status line under a null key, so it is skipped. Each
            // value becomes its own CacheItem, so a header sent twice gives two items.
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    for (String value : header.getValue()) {
                        responseHeaders.add(new CacheItem(header.getKey(), value));
                    }
                }
            }
            // No body is read for method 4 (HEAD in the verb table), any 1xx status, 204 or 304,
            // since these replies have no body.
            if (request.method == 4 || (status >= 100 && status < 200) || status == 204 || status == 304) {
                return new HttpResponse(status, responseHeaders);
            }
            keep = true;
            InputStream body;
            // getInputStream throws for error statuses, so the error stream is read instead. It
            // can be null, and then content is null.
            try {
                body = connection.getInputStream();
            } catch (IOException e) {
                body = connection.getErrorStream();
            }
            final HttpURLConnection open = connection;
            // Closing this stream also disconnects, so the caller must close the body to release
            // the connection.
            InputStream content = body == null ? null : new FilterInputStream(body) {
                @Override
                public void close() throws IOException {
                    super.close();
                    open.disconnect();
                }
            };
            return new HttpResponse(status, responseHeaders, connection.getContentLength(), content);
        } finally {
            if (!keep) {
                connection.disconnect();
            }
        }
    }

    private static void setMethodAndBody(HttpURLConnection connection, Request<?> request) throws IOException {
        // request.method is an index into this table; for example, 7 selects PATCH. The value -1
        // picks POST when there is a body and GET otherwise.
        String[] methods = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
        byte[] body = request.getBody();
        String method = request.method == -1 ? (body == null ? "GET" : "POST") : methods[request.method];
        connection.setRequestMethod(method);
        // A body is written only for -1, POST, PUT and PATCH. For other verbs, such as GET or
        // DELETE, it is dropped.
        if (body != null && (request.method == -1 || request.method == 1 || request.method == 2 || request.method == 7)) {
            connection.setDoOutput(true);
            // The form-encoded type is used only when no Content-Type was set from either header
            // source.
            if (!connection.getRequestProperties().containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
    }
}
