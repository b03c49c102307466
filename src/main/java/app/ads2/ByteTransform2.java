/*
 * Declares a transform that maps a slice of a byte array to new bytes.
 */
package app.ads2;

public interface ByteTransform2 {
    byte[] transform(byte[] record, int offset, int length);
}
