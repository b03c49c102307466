package app.ads2;

import java.security.GeneralSecurityException;

/**
 * An interface for classes that transform bytes.
 */
public interface ByteTransform {
    byte[] transform(byte[] plainText) throws GeneralSecurityException;
}
