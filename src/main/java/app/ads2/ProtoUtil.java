/*
 * Static helpers for message classes: hashing that follows the usual 31-multiplier and Long and
 * Boolean hashCode rules, null checks that throw NullPointerException, UTF-8 checking and
 * decoding, and merging of two messages. The static block creates the shared empty byte array and
 * a reader over it.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Hashing, null-check and UTF-8 helpers for message classes.
 */
public final class ProtoUtil {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY = new byte[0];
        ByteBuffer.wrap(EMPTY);
        CodedReader.newInstance(EMPTY, 0, EMPTY.length, false);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8Utils.PROCESSOR.isValidUtf8(bytes, 0, bytes.length);
    }

    /**
     * Folds each byte in off to off+len-1 into the hash as h*31+b. Bytes are signed, so 0xFF adds
     * -1.
     */
    public static int hashBytes(int h, byte[] bytes, int off, int len) {
        int h1 = h;
        for (int i = off; i < off + len; i++) {
            h1 = h1 * 31 + bytes[i];
        }

        return h1;
    }

    public static int hashLong(final long value) {
        // Matches Long.hashCode: for example, 1L<<32 gives 1, because the high word 1 is XORed
        // into the low word 0.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBoolean(final boolean value) {
        // Same constants as Boolean.hashCode.
        return value ? 1231 : 1237;
    }

    public static int hashByteArray(byte[] bytes) {
        // Seeds the hash with the length, and a result of 0 becomes 1. For example, an empty array
        // hashes to 0 and so returns 1.
        int h = hashBytes(bytes.length, bytes, 0, bytes.length);
        return h == 0 ? 1 : h;
    }

    public static<T> T checkNotNull(T x) {
        if (x == null) {
            throw new NullPointerException();
        } else {
            return x;
        }
    }

    public static Object combineMessages(Object low, Object high){
        // Values from high are merged onto a builder of low, and buildPartial returns without
        // requiring all required fields to be set.
        return ((Message2) low).toBuilder().mergeFrom((Message2) high).buildPartial();
    }

    public static<T> T checkNotNullWithMessage(T x, String message){
        if(x == null) {
            throw new NullPointerException(message);
        } else {
            return x;
        }
    }

    public static String decodeUtf8(byte[] pageName){
        return new String(pageName, UTF8);
    }
}
