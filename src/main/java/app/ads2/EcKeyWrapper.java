/*
 * Value type built from an EC private key, bytes, a format, a compression mode and a log marker;
 * it keeps no fields.
 */
package app.ads2;

import java.security.interfaces.ECPrivateKey;

public final class EcKeyWrapper implements ValueType {

    public EcKeyWrapper(
            ECPrivateKey privateKey,
            byte[] masterKey,
            String format,
            CompressionMode compressionMode,
            Marker9 networkLog)
    {}
}
