/*
 * Hashes a string to the first numBits bits of an MD5 digest, returned in the fewest whole bytes
 * that hold them. hash works under the inherited lock because the digest field is reset and reused
 * on every call. If no digest is available, it returns an empty array.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class TruncatedDigest extends HashProvider {
    public MessageDigest digest = null;
    public final int byteLength;
    public final int numBits;

    public TruncatedDigest(int numBits) {
        // Rounds up to whole bytes: 12 bits gives byteLength 2, and 16 bits also gives 2.
        int i = numBits / 8;
        if (numBits % 8 > 0) {
            i++;
        }
        this.byteLength = i;
        this.numBits = numBits;
    }

    @Override
    public final byte[] hash(String path) {
        byte[] bArr;
        synchronized (this.lock) {
            this.digest = getMd5Digest();
            if (this.digest == null) {
                bArr = new byte[0];
            } else {
                this.digest.reset();
                this.digest.update(path.getBytes(Charset.forName("UTF-8")));
                byte[] digest = this.digest.digest();
                // Keeps at most byteLength bytes. A request longer than the digest is capped at
                // the digest's length.
                byte[] bArr2 = new byte[(digest.length > this.byteLength ? this.byteLength : digest.length)];
                System.arraycopy(digest, 0, bArr2, 0, bArr2.length);
                // For a partial last byte, the kept bytes are read as one big-endian number and
                // shifted right by the unused bit count, so the wanted bits end up right-aligned.
                // For 12 bits, bytes AB CD become 0A BC.
                if (this.numBits % 8 > 0) {
                    long j = 0;
                    for (int index = 0; index < bArr2.length; index++) {
                        if (index > 0) {
                            j <<= 8;
                        }
                        j += (long) (bArr2[index] & 255);
                    }
                    long j2 = j >>> (8 - (this.numBits % 8));
                    for (int i = this.byteLength - 1; i >= 0; i--) {
                        bArr2[i] = (byte) ((int) (255 & j2));
                        j2 >>>= 8;
                    }
                }
                bArr = bArr2;
            }
        }
        return bArr;
    }
}
