/*
 * Encodes bytes as two HexDigits.digits characters each, high half first.
 */
package app.editor.util;

public class HexUtils {
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking stops sign extension, so byte -1 becomes 255, giving indices 15 and 15.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HexDigits.digits[v >>> 4];
            hexChars[j * 2 + 1] = HexDigits.digits[v & 0x0F];
        }
        return new String(hexChars);
    }
}
