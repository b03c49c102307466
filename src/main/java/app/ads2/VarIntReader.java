/*
 * Reads big-endian variable-length integers whose byte count, from 1 to 8, is marked by the
 * highest set bit of the first byte. It keeps partial-read state so that an interrupted read can
 * resume.
 */
package app.ads2;

import media.extractor.Counter;

import java.io.IOException;

public final class VarIntReader {
    /**
     * MASKS[i] is the marker bit for length i+1: 128 means one byte, and 1 means eight bytes.
     */
    public static final long[] MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    public static int lengthFromMask(int firstByte) {
        for (int i = 0; i < MASKS.length; i++) {
            if ((MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        // A first byte of 0 has no marker bit.
        return -1;
    }

    /**
     * Example: bytes 0x41 0x23 have marker 64, so the length is 2; removing the mask leaves 0x01,
     * and shifting in 0x23 gives 291.
     */
    public static long decodeVarInt(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 255;
        if (removeLengthMask) {
            value &= MASKS[length - 1] ^ -1;
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | ((long) (bytes[i] & 255));
        }
        return value;
    }

    public final long readVarInt(Counter input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException, InterruptedException {
        // State 1 means the first byte and length are already stored. If reading the remaining
        // bytes throws, state stays 1, so the next call reads only those bytes.
        if (this.state == 0) {
            // Returns -1 when readFully reports that no first byte could be read.
            if (!input.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            this.length = lengthFromMask(this.buffer[0] & 255);
            if (this.length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        // An over-long value returns -2 after consuming only its first byte, and state is reset
        // for the next value.
        if (this.length > maximumAllowedLength) {
            this.state = 0;
            return -2;
        }
        if (this.length != 1) {
            input.readFully(this.buffer, 1, this.length - 1, false);
        }
        this.state = 0;
        return decodeVarInt(this.buffer, this.length, removeLengthMask);
    }
}
