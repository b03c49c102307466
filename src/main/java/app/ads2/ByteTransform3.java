/*
 * Declares a byte transform over an array from a given offset.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public abstract interface ByteTransform3 {
    byte[] process(byte[] value, int from_offset) throws GeneralSecurityException;
}
