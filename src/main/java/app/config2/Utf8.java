/*
 * Checks and measures UTF-8. isWellFormed passes a byte range to the chosen encoder. partialState
 * packs the 1 to 3 trailing bytes of an unfinished sequence into one int state, or -1.
 * encodedLength counts the UTF-8 bytes a UTF-16 sequence needs and rejects unpaired surrogates.
 */
package app.config2;

import app.ads2.UnsafeUtil;

/**
 * UTF-8 helpers: validation of byte ranges and the encoded length of character sequences.
 */
public final class Utf8 {

    /**
     * UnsafeEncoder is chosen only when both unsafe array and unsafe ByteBuffer operations exist
     * and libcore Memory is not usable; every other case gets SafeEncoder.
     */
    public static final Encoder implementation = ((UnsafeUtil.hasUnsafeArrayOperations && UnsafeUtil.hasUnsafeByteBufferOperations) && !PlatformDetector.isLibcoreMemoryUsable()) ? new UnsafeEncoder() : new SafeEncoder();

    public static boolean isWellFormed(byte[] bytes, int off, int len) {
        // Starts from state 0 and accepts the range only when the encoder returns 0.
        return implementation.partialIsValid(0, bytes, off, len) == 0;
    }

    /**
     * The gap limit - leftover, which must be 0 to 2, decides how many bytes after bytes[leftover
     * - 1] go into the state. Any other gap throws AssertionError.
     */
    public static int partialState(byte[] bytes, int leftover, int limit) {
        byte byte1 = bytes[leftover - 1];
        switch (limit - leftover) {
            case 0:
                return checkOneByte(byte1);
            case 1:
                return checkTwoBytes(byte1, bytes[leftover]);
            case 2:
                return checkThreeBytes(byte1, bytes[leftover], bytes[leftover + 1]);
            default:
                throw new AssertionError();

        }
    }

    public static int checkOneByte(int byte1) {
        // A signed byte above -12 yields -1; otherwise the byte itself is the state.
        return byte1 > -12 ? -1 : byte1;
    }

    public static int checkTwoBytes(int byte1, int byte2) {
        if (byte1 > -12 || byte2 > -65) {
            return -1;
        }
        // Each later byte is shifted 8 bits further and XORed in. Any byte failing its bound check
        // makes the result -1.
        return (byte2 << 8) ^ byte1;
    }

    public static int checkThreeBytes(int byte1, int byte2, int byte3) {
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        return (byte3 << 16) ^ ((byte2 << 8) ^ byte1);
    }

    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        int extraLength = 0;
        int i;
        // Leading ASCII characters take one byte each.
        for (i = 0; i < utf16Length && sequence.charAt(i) < '\u0080'; i++) {
        }
        int utf8Length = utf16Length;
        while (i < utf16Length) {
            char c = sequence.charAt(i);
            if (c < '\u0800') {
                // For c from 128 to 2047, 127 - c is negative and its sign bit adds 1. For
                // example, c = 233 gives -106 and adds 1, for 2 bytes in total.
                utf8Length += (127 - c) >>> 31;
                i++;
                continue;
            }
            int length = sequence.length();
            for (; i < length; i++) {
                char c2 = sequence.charAt(i);
                if (c2 < '\u0800') {
                    extraLength += (127 - c2) >>> 31;
                } else {
                    // A character at or above 2048 takes 3 bytes: 1 from the base count plus 2
                    // more.
                    extraLength += 2;
                    if ('\ud800' <= c2 && c2 <= '\udfff') {
                        // A surrogate must start a valid pair.
                        if (Character.codePointAt(sequence, i) < 65536) {
                            throw new app.ads2.UnpairedSurrogateException(i, length);
                        }
                        // After a valid high surrogate, the low surrogate is skipped. The pair
                        // counts 2 in the base plus 2 extra, which is 4 bytes.
                        i++;
                    }
                }
            }
            utf8Length += extraLength;
            break;
        }
        // A total below the UTF-16 length means the int sum wrapped around. Adding 2^32 in the
        // message shows the true length.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ").append(utf8Length + 4294967296L).toString());
        }
        return utf8Length;
    }

}
