package app.tls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * The HTTP client's TLS platform: what it sets on a TLS socket before the handshake (ALPN
 * protocols) and reads after it. This base sets nothing and selects no protocol.
 */
public class TlsPlatform {
    /** Whether this runs on Android's runtime. */
    public static boolean isSupported() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /** The ALPN names of the protocols; HTTP/1.0 has none. */
    public static List<String> toProtocolNames(List<Protocol> protocols) {
        List<String> names = new ArrayList<>(protocols.size());
        for (Protocol protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }

    public void configureTls(SSLSocket socket, String hostname, List<Protocol> protocols) throws IOException {
    }

    /** The protocol that the handshake selected, or null. */
    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }
}
