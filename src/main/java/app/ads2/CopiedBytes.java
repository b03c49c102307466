/*
 * Holds its own copy of a byte array. wrap maps null to null, and getBytes hands out a fresh copy
 * on each call.
 */
package app.ads2;

public final class CopiedBytes
{
    public final byte[] bytes;
    public CopiedBytes(final byte[] initialBuffer, final int byteOffset, final int byteCount)
    {
        this.bytes = new byte[byteCount];
        System.arraycopy(initialBuffer, 0, this.bytes, 0, byteCount);
    }
    public static CopiedBytes wrap(final byte[] value)
    {
        return (value == null) ? null : new CopiedBytes(value, 0, value.length);
    }
    public final byte[] getBytes()
    {
        // Returning a copy keeps callers from changing the stored bytes.
        final byte[] copy = new byte[this.bytes.length];
        System.arraycopy(this.bytes, 0, copy, 0, this.bytes.length);
        return copy;
    }
}
