/*
 * Arrays.copyOfRange returns a new array. For example, copyRange(b, 2, 3) holds b[2], b[3] and
 * b[4].
 */
package app.config2;

import java.util.Arrays;

public final class ArrayRangeCopier implements ArrayCopier {
    public ArrayRangeCopier(ByteSink byteSource) {
    }

    @Override
    public final byte[] copyRange(byte[] bytes, int start, int length) {
        return Arrays.copyOfRange(bytes, start, start + length);
    }
}
