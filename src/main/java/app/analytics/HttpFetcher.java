/*
 * Opens HTTP connections with fixed settings and reads a response body into a byte array.
 * openConnection returns a connection that has not connected yet, and readBytes then drains its
 * input stream. The component reports itself as not enabled.
 */
package app.analytics;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpFetcher extends InitializableComponent {

    public final SSLSocketFactory sslSocketFactory;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public HttpFetcher(MeasurementManager manager) {
        super(manager);
        // Both branches give null, so sslSocketFactory is always null and the HTTPS branch in
        // openConnection is skipped.
        sslSocketFactory = Build.VERSION.SDK_INT < 19 ? null : null;
    }

    public final void ensureEnabled() {
        checkInitialized();
    }

    public final TaskScheduler getCallbackExecutor() {
        return getConfig();
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        // A URL whose scheme does not give an HttpURLConnection, such as a file URL, fails here
        // with IOException.
        if(!(connection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        } else {
            if(this.sslSocketFactory != null && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection)connection).setSSLSocketFactory(this.sslSocketFactory);
            }

            HttpURLConnection httpConnection = (HttpURLConnection)connection;
            httpConnection.setDefaultUseCaches(false);
            // Timeouts are in milliseconds: 60 s to connect and 61 s for each read.
            httpConnection.setConnectTimeout(60000);
            httpConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx response reaches the caller as it is.
            httpConnection.setInstanceFollowRedirects(false);
            httpConnection.setDoInput(true);
            return httpConnection;
        }
    }

    public static byte[] readBytes(HttpURLConnection connection) throws IOException {
        InputStream stream = null;

        byte[] result;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            stream = connection.getInputStream();
            byte[] buffer = new byte[1024];

            // read returns -1 at end of stream, which ends the loop; a return of 0 would also end
            // it.
            for(int read = stream.read(buffer); read > 0; read = stream.read(buffer)) {
                output.write(buffer, 0, read);
            }

            result = output.toByteArray();
        } finally {
            // The stream is closed even when reading throws, but the connection is not
            // disconnected.
            if(stream != null) {
                stream.close();
            }

        }

        return result;
    }
}
