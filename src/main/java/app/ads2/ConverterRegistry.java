package app.ads2;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The clients of remote key management services, each answering for the key URIs it knows. The
 * app adds none, so a remote key finds no client.
 */
public final class ConverterRegistry {
    public static final List<NameResolver> clients = new CopyOnWriteArrayList<>();

    private ConverterRegistry() {
    }

    /** The first client that knows the key URI. */
    public static NameResolver lookup(String keyUri) throws GeneralSecurityException {
        for (NameResolver client : clients) {
            if (client.isKnown(keyUri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
