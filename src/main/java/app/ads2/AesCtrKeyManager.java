/*
 * Key manager for AES-CTR key messages: it parses serialized keys with the shared ProviderCache
 * registry, reports symmetric key material and a type URL, and supplies a ProtoCodec as key
 * factory. validateKey checks the version and key byte length through KeyValidator, then the IV
 * size.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyManager<AesCtrKey> {
  public AesCtrKeyManager() {
    super(AesCtrKey.class, new KeyTypeFactory(BytesTransform.class));
  }

  @Override
  public final Message2 parseKey(ByteString byteString) {
    ProviderCache registry = ProviderCache.getInstance();
    return (AesCtrKey) ProtoMessage.parseFrom(AesCtrKey.DEFAULT_INSTANCE, byteString, registry);
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.AesCtrKey";
  }

  @Override
  public final void validateKey(Message2 key) throws GeneralSecurityException {
    // Casts and runs the static checks; a message of another type fails with ClassCastException.
    validateKey((AesCtrKey) key);
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final KeyTypeManager<AesCtrKeyFormat, AesCtrKey> keyFactory() {
    return new ProtoCodec(this, AesCtrKeyFormat.class);
  }

  public static void validateKey(AesCtrKey key) throws GeneralSecurityException {
    KeyValidator.validateVersion(key.getVersion());
    KeyValidator.validateKeySize(key.getKeyValue().size());
    validateIvSize(key.getParams());
  }

  public static void validateIvSize(AesCtrParams params) throws GeneralSecurityException {
    // Both bounds are inclusive: an IV size of 12 or 16 passes, while 11 or 17 throws.
    if (params.getIvSize() < 12 || params.getIvSize() > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }
}
