/*
 * Declares one two-array byte transform that may throw GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface BytesTransform2 {
    public byte[] transform(byte[] remoteKmsKeyUri, byte[] dekAad) throws GeneralSecurityException;
}
