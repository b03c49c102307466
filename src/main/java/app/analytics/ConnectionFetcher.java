/*
 * Network helper for an upload controller. It reports whether an active network is connected,
 * opens HTTP connections with fixed caching, timeout and redirect settings, and reads a
 * connection's whole response body into memory. openHttpConnection prepares a connection and the
 * static readFully drains its input stream, so the two are used in that order.
 */
package app.analytics;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class ConnectionFetcher extends UploadComponent {

    public final SSLSocketFactory sslSocketFactory;

    public ConnectionFetcher(UploadController manager) {
        super(manager);
        int sdkVersion = Build.VERSION.SDK_INT;
        sslSocketFactory = null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Copies the response in 1024-byte chunks until read returns a non-positive count (minus one
     * at end of stream), so a 2500-byte body takes three reads of 1024, 1024 and 452 bytes; the
     * stream is closed even when a read throws, but the connection is not disconnected.
     */
    public static byte[] readFully(HttpURLConnection httpUrlConnection) throws IOException {
        InputStream in = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in = httpUrlConnection.getInputStream();
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            //noinspection TryFinallyCanBeTryWithResources
            if (in != null) {
                in.close();
            }
        }
    }

    public final boolean isNetworkConnected() {
        // requireInitialized runs before the controller's configStore is asked for the
        // connectivity service.
        requireInitialized();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) controller.configStore.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Treated as not connected.
        }
        // A null NetworkInfo means there is no active network, so that case and a caught
        // SecurityException both give false.
        return networkInfo != null && networkInfo.isConnected();
    }

    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection uc = url.openConnection();
        // Schemes such as file URLs give a URLConnection that is not an HttpURLConnection, and
        // those are rejected here rather than failing on the cast below.
        if (!(uc instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        // A custom socket factory is applied only to HTTPS connections, and only when one is set.
        if (sslSocketFactory != null && (uc instanceof HttpsURLConnection)) {
            ((HttpsURLConnection) uc).setSSLSocketFactory(sslSocketFactory);
        }
        HttpURLConnection connection = (HttpURLConnection) uc;
        connection.setDefaultUseCaches(false);
        // Connect timeout is 60 seconds and read timeout 61 seconds, both given in milliseconds.
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(61000);
        // Redirects are not followed, so a 3xx response comes back to the caller as it is.
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        return connection;
    }

}
