/*
 * Builds a cache record from a response's headers, timing it by Cache-Control directives or,
 * failing those, by the span from Date to Expires. Dates are read in the HTTP date format in GMT,
 * and an absent or unreadable date becomes 0.
 */
package app.services;

import app.ads2.CacheRecord;
import app.ads2.NetworkResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The static helpers (Services.Logger2) under the name that the request classes of ads/webview
 * use, with the parsing of a response's cache headers.
 */
public final class Logger2 extends Services.Logger2 {
    private Logger2() {
    }

    /**
     * The cache entry of a response, from its Date, Cache-Control (max-age,
     * stale-while-revalidate, must-revalidate), Expires, Last-Modified and ETag headers; null
     * when Cache-Control forbids caching.
     */
    public static CacheRecord parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        // A response without a header map is treated as having no headers, so every lookup below
        // yields null.
        if (headers == null) {
            headers = java.util.Collections.emptyMap();
        }
        long serverDate = parseDate(headers.get("Date"));
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            hasCacheControl = true;
            // Directives are split on commas and trimmed; a later max-age or
            // stale-while-revalidate overwrites an earlier one.
            for (String token : cacheControl.split(",", 0)) {
                token = token.trim();
                try {
                    // Either directive ends parsing at once, so no record is made even if other
                    // directives came before it.
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        return null;
                    } else if (token.startsWith("max-age=")) {
                        maxAge = Long.parseLong(token.substring(8));
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                } catch (NumberFormatException e) {
                    // an unreadable directive counts as absent
                }
            }
        }
        long serverExpires = parseDate(headers.get("Expires"));
        long softExpire = 0;
        long finalExpire = 0;
        // With Cache-Control, times count from the local clock: max-age=60 and
        // stale-while-revalidate=30 give endTime now+60000 and expiry now+90000, or both now+60000
        // under must-revalidate; with no max-age, endTime is now.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }
        CacheRecord entry = new CacheRecord();
        entry.payload = response.data;
        entry.label = headers.get("ETag");
        entry.endTime = softExpire;
        entry.expiry = finalExpire;
        entry.timestamp = serverDate;
        entry.startTime = parseDate(headers.get("Last-Modified"));
        entry.headers = headers;
        entry.items = response.allHeaders;
        return entry;
    }

    private static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // The US locale keeps day and month names in English whatever the device's language; a
            // value that does not parse returns 0, the same as no header.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
