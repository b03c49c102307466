/*
 * Key manager for AES-GCM symmetric keys. parseKey decodes serialized bytes into an AesGcmKey, and
 * validateKey checks that key's version and key length through KeyValidator. keyFactory returns a
 * MessageSerializer bound to this manager and to the key-format class.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager2 extends KeyManager<AesGcmKey> {

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.AesGcmKey";
  }

  @Override
  public final Message2 parseKey(ByteString cache) {
    return (AesGcmKey) Registry.parseFrom(AesGcmKey.DEFAULT_INSTANCE, cache, ProviderCache.getInstance());
  }

  @Override
  public final void validateKey(Message2 messageLite) throws GeneralSecurityException {
    // The cast throws ClassCastException for any message that is not an AesGcmKey.
    AesGcmKey settings = (AesGcmKey)messageLite;
    KeyValidator.validateVersion(settings.getVersion());
    KeyValidator.validateKeySize(settings.getKeyValue().size());
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final KeyTypeManager<AesGcmKeyFormat, AesGcmKey> keyFactory() {
    return new MessageSerializer(this, AesGcmKeyFormat.class);
  }

  public AesGcmKeyManager2() {
    super(AesGcmKey.class, new WrappingConverter(BytesTransform2.class));
  }
}
