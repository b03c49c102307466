/*
 * Handles keys of the AES-CTR-HMAC AEAD type: it gives the type URL, marks the key material
 * symmetric, parses serialized keys and validates them. Validation checks the key version first,
 * then the AES-CTR part and then the HMAC part, each through its own manager.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyHandler extends KeyManager<AesCtrHmacAeadKey> {
  @Override
  public final KeyTypeManager<AesCtrHmacAeadKeyFormat, AesCtrHmacAeadKey> keyFactory() {
    return new KeyManagerImpl2(this, AesCtrHmacAeadKeyFormat.class);
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
  }

  public AesCtrHmacAeadKeyHandler() {
    // The parameters factory is tied to BytesTransform2, the interface that HmacTagCalculator
    // implements.
    super(AesCtrHmacAeadKey.class, new ParamsFactory(BytesTransform2.class));
  }

  @Override
  public final Message2 parseKey(ByteString byteString) {
    ProviderCache providerCache = ProviderCache.getInstance();
    // The bytes are parsed against the default instance, and the result is cast to
    // AesCtrHmacAeadKey.
    return (AesCtrHmacAeadKey) LiteMessage.parseFrom(AesCtrHmacAeadKey.DEFAULT_INSTANCE, byteString, providerCache);
  }

  @Override
  public final void validateKey(Message2 message2) throws GeneralSecurityException {
    AesCtrHmacAeadKey aesCtrHmacAeadKey = (AesCtrHmacAeadKey) message2;
    // Each check throws GeneralSecurityException on failure, so a bad version stops validation
    // before the two component keys are looked at.
    KeyValidator.validateVersion(aesCtrHmacAeadKey.getVersion());
    new AesCtrKeyManager();
    AesCtrKeyManager.validateKey(aesCtrHmacAeadKey.getAesCtrKey());
    new HmacKeyManager();
    HmacKeyManager.validateKey(aesCtrHmacAeadKey.getHmacKey());
  }
}
