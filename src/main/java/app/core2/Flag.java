package app.core2;

import java.nio.charset.StandardCharsets;

/** A signing certificate's bytes. */
public class Flag {
    public final byte[] bytes;

    public Flag(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The bytes of a certificate written as a string of 8-bit characters. */
    public static byte[] create(String encoded) {
        return encoded.getBytes(StandardCharsets.ISO_8859_1);
    }
}
