/*
 * Sends a request through an HttpStack in a loop that ends only by returning a NetworkResponse or
 * by throwing. Each pass adds revalidation headers from the request's cache entry, answers a 304
 * from that entry, reads the body into memory and returns on 2xx. Other failures go through one
 * IOException handler that sorts them by status. Socket timeouts and 401 or 403 call retry, which
 * grows the policy's timeout and lets the loop try again until the policy's count is used up.
 */
package app.ads2;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Runs a request on an HttpStack: it asks for a cached copy's revalidation (If-None-Match,
 * If-Modified-Since), turns 304 into the cached body, reads the body, and retries timeouts and
 * refused credentials (401, 403) as the request's retry policy allows. Other failures end the
 * request: no connection, client errors (4xx, NetworkResponseProxy), server errors (DefaultNativeAd).
 */
public class HttpNetwork implements RequestExecutor {
    public final HttpStack stack;

    public HttpNetwork(HttpStack stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse execute(Request<?> request) throws BaseProxy {
        // Taken once, before the loop, so the elapsed time in every response counts all retries.
        long start = SystemClock.elapsedRealtime();
        while (true) {
            HttpResponse httpResponse = null;
            byte[] content = null;
            List<CacheItem> headers = new ArrayList<>();
            try {
                httpResponse = stack.performRequest(request, revalidationHeaders(request.getCacheEntry()));
                int status = httpResponse.statusCode;
                headers = httpResponse.headers;
                // A 304 is handled before any body is read: without a cache entry it returns a
                // null body, otherwise the cached payload with merged headers.
                if (status == 304) {
                    CacheRecord entry = request.getCacheEntry();
                    long elapsed = SystemClock.elapsedRealtime() - start;
                    if (entry == null) {
                        return new NetworkResponse(304, null, true, elapsed, headers);
                    }
                    return new NetworkResponse(304, entry.payload, true, elapsed, combine(headers, entry));
                }
                // A response with no stream gets an empty body rather than null.
                content = httpResponse.content != null ? readFully(httpResponse.content) : new byte[0];
                if (status < 200 || status > 299) {
                    // Non-2xx statuses go to the IOException handler below with httpResponse set,
                    // so they are sorted by status there; e.g. 404 ends as NetworkResponseProxy
                    // and 500 as DefaultNativeAd.
                    throw new IOException();
                }
                return new NetworkResponse(status, content, false, SystemClock.elapsedRealtime() - start, headers);
            } catch (SocketTimeoutException e) {
                // retry either returns, and the loop sends the request again, or throws the given
                // error.
                retry("socket", request, new BaseProxy("Socket timeout"));
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.url, e);
            } catch (IOException e) {
                // A null response means performRequest itself failed, so there is no status to
                // sort by and no retry is made.
                if (httpResponse == null) {
                    throw new BaseProxy(e);
                }
                int status = httpResponse.statusCode;
                NetworkResponse response = new NetworkResponse(status, content, false, SystemClock.elapsedRealtime() - start, headers);
                if (status == 401 || status == 403) {
                    retry("auth", request, new NetworkResponseProxy(response));
                } else if (status >= 400 && status <= 499) {
                    throw new NetworkResponseProxy(response);
                } else {
                    throw new DefaultNativeAd(response);
                }
            }
        }
    }

    /** One more try with a longer timeout, or the error once the policy's tries are used up. */
    private static void retry(String reason, Request<?> request, BaseProxy error) throws BaseProxy {
        // The policy object is changed in place across tries. Worked case: timeoutMillis 2500 and
        // scale 1.0 give 5000 for the next try; with maxCount 1, the first failure retries (count
        // 1) and the second gives up (count 2). The marker logs the timeout of the try that
        // failed.
        LayoutConfig policy = request.getRetryPolicy();
        int timeout = policy.timeoutMillis;
        policy.unknownCount++;
        policy.timeoutMillis += (int) (timeout * policy.scale);
        if (policy.unknownCount > policy.maxCount) {
            request.addMarker(String.format(Locale.US, "%s-timeout-giveup [timeout=%s]", reason, timeout));
            throw error;
        }
        request.addMarker(String.format(Locale.US, "%s-retry [timeout=%s]", reason, timeout));
    }

    private static Map<String, String> revalidationHeaders(CacheRecord entry) {
        Map<String, String> headers = new HashMap<>();
        if (entry == null) {
            return headers;
        }
        if (entry.label != null) {
            headers.put("If-None-Match", entry.label);
        }
        // A zero startTime adds no If-Modified-Since; otherwise it is formatted as an HTTP date in
        // GMT. A new SimpleDateFormat is made on each call, so that non-thread-safe class is never
        // shared.
        if (entry.startTime > 0) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            headers.put("If-Modified-Since", format.format(new Date(entry.startTime)));
        }
        return headers;
    }

    /** The 304's headers, and the cached ones that it does not repeat. */
    private static List<CacheItem> combine(List<CacheItem> headers, CacheRecord entry) {
        // Names compare case-insensitively, so a cached "etag" is left out when the 304 sends
        // "ETag".
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        List<CacheItem> combined = new ArrayList<>(headers);
        for (CacheItem header : headers) {
            names.add(header.name);
        }
        // The cached list form is used when present; the map form is read only when items is null.
        if (entry.items != null) {
            for (CacheItem header : entry.items) {
                if (!names.contains(header.name)) {
                    combined.add(header);
                }
            }
        } else {
            for (Map.Entry<String, String> header : entry.headers.entrySet()) {
                if (!names.contains(header.getKey())) {
                    combined.add(new CacheItem(header.getKey(), header.getValue()));
                }
            }
        }
        return combined;
    }

    private static byte[] readFully(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            // The stream is closed even if a read throws.
            in.close();
        }
    }
}
