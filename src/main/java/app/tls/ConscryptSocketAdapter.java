/*
 * Configures TLS sockets through Android's platform SSL APIs and reads back the application
 * protocol chosen during the handshake. buildIfAvailable is the entry point. It returns an
 * instance only when TlsPlatform reports support, the API level is at least 29 and the platform's
 * SSLParametersImpl class loads; otherwise it returns null.
 */
package app.tls;


import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

@SuppressLint("NewApi")
public class ConscryptSocketAdapter extends Request {
    public ConscryptSocketAdapter(Class<?> paramsClass) {
        super(paramsClass, null, null, null, null, null);
    }

    @Override
    @SuppressLint("NewApi")
    public void configureTls(SSLSocket socket, String hostname, List<Protocol> protocols) throws IOException {
        try {
            // Session tickets are enabled only on sockets that SSLSockets recognizes. Other
            // sockets still get their ALPN protocols set below.
            if (SSLSockets.isSupportedSocket(socket)) {
                SSLSockets.setUseSessionTickets(socket, true);
            }

            SSLParameters parameters = socket.getSSLParameters();
            // Converts the protocol list to ALPN names and writes them back through a fresh
            // SSLParameters, because changes to the returned copy take effect only once it is set
            // on the socket.
            String[] names = TlsPlatform.toProtocolNames(protocols).toArray(new String[0]);
            parameters.setApplicationProtocols(names);
            socket.setSSLParameters(parameters);
        } catch (IllegalArgumentException e) {
            // Rethrows rejected arguments as IOException, so callers only need to handle the
            // declared checked exception.
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // Reports both null and empty results as null, which covers both no handshake yet and no
        // protocol agreed.
        if (protocol != null && !protocol.isEmpty()) {
            return protocol;
        }

        return null;
    }

    public static TlsPlatform buildIfAvailable() {
        TlsPlatform platform;
        if (!TlsPlatform.isSupported()) {
            platform = null;
        } else {
            platform = null;

            try {
                // Checks the level first, because SSLSockets and the ALPN methods used above need
                // API 29.
                if (Request.apiLevel() >= 29) {
                    // If this class is absent, the exception is ignored and the method returns
                    // null.
                    Class<?> paramsClass = Class.forName("com.android.org.conscrypt.SSLParametersImpl");
                    platform = new ConscryptSocketAdapter(paramsClass);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }

        return platform;
    }
}
