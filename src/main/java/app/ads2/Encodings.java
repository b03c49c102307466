package app.ads2;

import android.util.Base64;

/** Byte encodings of the ads SDK: ByteEncoder writes bytes as Base64 text on one line. */
public final class Encodings {
    private Encodings() {
    }

    public static final class ByteEncoder {
        private ByteEncoder() {
        }

        /** webSafe uses '-' and '_' for '+' and '/', so the text can stand in a URL. */
        public static String encode(byte[] data, boolean webSafe) {
            return Base64.encodeToString(data, Base64.NO_WRAP | (webSafe ? Base64.URL_SAFE : 0));
        }
    }
}
