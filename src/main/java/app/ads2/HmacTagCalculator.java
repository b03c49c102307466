/*
 * Encrypts with the wrapped primitive, then appends a MAC computed over the associated data, the
 * ciphertext and the bit length of the associated data, giving ciphertext followed by tag.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class HmacTagCalculator implements BytesTransform2 {
  public final BytesTransform primitive;
  public final ByteTransform macAlgorithm;

  public HmacTagCalculator(BytesTransform bytesTransform, ByteTransform byteTransform, int i) {
    this.primitive = bytesTransform;
    this.macAlgorithm = byteTransform;
  }

  @Override
  public final byte[] transform(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
    byte[] transform = this.primitive.transform(bArr);
    // Null associated data is treated as empty, so the length field encodes zero.
    if (bArr2 == null) {
      bArr2 = new byte[0];
    }
    // The length is written as an 8-byte big-endian long in bits; for example, 5 bytes of
    // associated data give 40, which is 00 00 00 00 00 00 00 28.
    return AppServices.Logger2.concat(transform, this.macAlgorithm.transform(AppServices.Logger2.concat(bArr2, transform, Arrays.copyOf(ByteBuffer.allocate(8).putLong(bArr2.length * 8L).array(), 8))));
  }
}
