package app.ads2;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pings tracking URLs: put sends a GET to the URL, with the user agent where one is given, on the
 * caller's thread (callers run it on a background thread or executor) and ignores the answer.
 */
public final class Cache {
    public final String userAgent;

    public Cache() {
        this(null);
    }

    public Cache(String userAgent) {
        this.userAgent = userAgent;
    }

    public void put(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (userAgent != null && !userAgent.isEmpty()) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.setInstanceFollowRedirects(true);
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Services.Logger2.warn("Error while pinging URL: " + url, e);
        }
    }
}
