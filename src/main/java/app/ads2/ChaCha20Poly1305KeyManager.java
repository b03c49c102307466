/*
 * Key manager for ChaCha20Poly1305 keys in a Tink-style registry. It names the key type URL, marks
 * the key material as symmetric, parses serialized keys against the default instance and validates
 * them.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Key manager for {@code ChaCha20Poly1305Key} keys.
 */
public final class ChaCha20Poly1305KeyManager extends KeyManager {
  public ChaCha20Poly1305KeyManager() {
    super(
        ChaCha20Poly1305Key.class, new KeyConverter(BytesTransform2.class));
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final void validateKey(Message2 keyProto) throws GeneralSecurityException {
    // The cast assumes the caller passes a ChaCha20Poly1305Key; other messages throw
    // ClassCastException.
    ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) keyProto;
    KeyValidator.validateVersion(key.getVersion());
    // ChaCha20 uses a 256-bit key, so anything other than exactly 32 bytes is rejected.
    if (key.getKeyValue().size() != 32) {
      throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public final Message2 parseKey(ByteString byteString) {
    return (ChaCha20Poly1305Key) Registry.parseFrom(ChaCha20Poly1305Key.DEFAULT_INSTANCE, byteString, ProviderCache.getInstance());
  }

  @SuppressWarnings("unchecked")
  @Override
  public final KeyTypeManager<ProtoMessage, ChaCha20Poly1305Key> keyFactory() {
    return new ProtoParser(this, ProtoMessage.class);
  }
}
