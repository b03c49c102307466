/*
 * Encrypts data under a key taken from a key handle, and prefixes the output with that key wrapped
 * by a second cipher. The key bytes are wrapped with empty associated data. A primitive built from
 * the same key bytes and the handle's type URL then encrypts the plaintext with the caller's
 * associated data. The result is a 4-byte length, the wrapped key, then the ciphertext.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedAeadCipher implements BytesTransform2 {
  public static final byte[] EMPTY_BYTES = new byte[0];
  public final KeyHandle keyHandle;
  public final BytesTransform2 cipher;

  public PrefixedAeadCipher(
          KeyHandle handle,
          BytesTransform2 derivedKeyFactory) {
      this.keyHandle = handle;
      this.cipher = derivedKeyFactory;
  }

  @Override
  public final byte[] transform(byte[] plaintext, byte[] associatedData)
      throws GeneralSecurityException {

    byte[] keyBytes = KeyHandles.primitiveOf(this.keyHandle).toByteArray();

    // wrap the key bytes with the outer cipher
    byte[] derivedBytes = cipher.transform(keyBytes, EMPTY_BYTES);

    // The type URL selects the kind of primitive built from the raw key bytes.
    String keyParams = keyHandle.getTypeUrl();
    BytesTransform2 primitive =
            KeyHandles.createPrimitive(keyParams, keyBytes, BytesTransform2.class);
    // For a 40-byte wrapped key and a 100-byte ciphertext, the buffer below is 4 + 40 + 100 = 144
    // bytes, and the length 40 is written big-endian, ByteBuffer's default order.
    byte[] ciphertext = primitive.transform(plaintext, associatedData);

    // output: wrapped key length, wrapped key, ciphertext
    return ByteBuffer.allocate(4 + derivedBytes.length + ciphertext.length)
        .putInt(derivedBytes.length)
        .put(derivedBytes)
        .put(ciphertext)
        .array();
  }
}
