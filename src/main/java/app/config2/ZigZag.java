/*
 * Reverses zigzag encoding, mapping 0, 1, 2, 3 back to 0, -1, 1, -2.
 */
package app.config2;

public final class ZigZag {
    public static int decodeZigZagInt(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public static long decodeZigZagLong(long n) {
        return (n >>> 1) ^ -(n & 1L);
    }
}
