/*
 * Turns a space-separated string of words into a short hash. Each word is hashed with
 * AppServices.Logger2.hashWord and folded to a width set by the word count, and the packed bytes
 * go through the digest from getMd5Digest, which keeps at most its first four bytes. The digest is
 * stored in a field and used under the inherited lock.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class HashCalculator extends HashProvider {
    public MessageDigest digest;

    public HashCalculator() {
    }

    @Override
    public final byte[] hash(String words) {
        String[] parts = words.split(" ");
        byte[] data;
        // A single word keeps its full 4-byte hash, written little-endian.
        if (parts.length == 1) {
            int hashed = AppServices.Logger2.hashWord(parts[0]);
            ByteBuffer wrapped = ByteBuffer.allocate(4);
            wrapped.order(ByteOrder.LITTLE_ENDIAN);
            wrapped.putInt(hashed);
            data = wrapped.array();
        } else if (parts.length < 5) {
            data = new byte[parts.length << 1];
            int pos = 0;

            while (pos < parts.length) {
                int hashed1 = AppServices.Logger2.hashWord(parts[pos]);
                int masked = 0xFFFF & hashed1 ^ hashed1 >> 16;
                byte[] bytes = new byte[]{(byte) masked, (byte) (masked >> 8)};
                int offset = pos << 1;
                data[offset] = bytes[0];
                data[offset + 1] = bytes[1];
                ++pos;
            }
        } else {
            // Five or more words take 1 byte each, the XOR of the hash's four bytes.
            data = new byte[parts.length];

            for (int pos = 0; pos < parts.length; ++pos) {
                int hashed = AppServices.Logger2.hashWord(parts[pos]);
                data[pos] = (byte) (hashed >> 24 ^ (hashed & 0xFF ^ hashed >> 8 & 0xFF ^ hashed >> 16 & 0xFF));
            }
        }

        digest = this.getMd5Digest();
        synchronized (lock) {
            // When no digest is available, an empty array is returned.
            if (digest == null) {
                return new byte[0];
            } else {
                // Reset clears any earlier partial input before the new data is fed in.
                digest.reset();
                digest.update(data);
                byte[] digestBytes = digest.digest();
                byte[] result = new byte[digestBytes.length <= 4 ? digestBytes.length : 4];
                System.arraycopy(digestBytes, 0, result, 0, result.length);
                return result;
            }
        }
    }
}
