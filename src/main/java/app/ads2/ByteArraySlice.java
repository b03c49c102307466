/*
 * Exposes a window of a byte array as a byte string, shifting each index by the offset and
 * bounding it by the length.
 */
package app.ads2;

public final class ByteArraySlice extends ArrayByteString {
    public final int length;
    public final int offset;

    @Override
    public final byte byteAt(int i) {
        ByteSequence.checkIndex(i, this.length);
        return this.bytes[this.offset + i];
    }

    public ByteArraySlice(byte[] bArr, int i, int length) {
        super(bArr);
        // Rejects a window that runs past the array: offset 4 with length 6 fits a 10-byte array,
        // but length 7 does not.
        ByteSequence.checkRange(i, i + length, bArr.length);
        this.offset = i;
        this.length = length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final void copyToInternal(byte[] bArr, int i, int i2, int length) {
        System.arraycopy(this.bytes, getOffset() + i, bArr, i2, length);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final byte internalByteAt(int i) {
        // Skips the bounds check that byteAt makes, so callers must pass an index below length.
        return this.bytes[this.offset + i];
    }
}
