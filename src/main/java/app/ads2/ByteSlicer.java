/*
 * Returns a copy of part of a byte array.
 */
package app.ads2;

import java.util.Arrays;

public final class ByteSlicer implements ByteTransform2 {
    public ByteSlicer(ByteSequenceIterator byteRangeBitmap) {}

    @Override
    public byte[] transform(byte[] bitmap, int start, int end) {
        // end is used as a length, so start 2 and end 3 copy indices 2 through 4.
        return Arrays.copyOfRange(bitmap, start, start + end);
    }
}
