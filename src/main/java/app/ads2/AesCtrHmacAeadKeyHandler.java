package app.ads2;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyHandler extends BaseKeyHandler {
  @Override
  public final KeyCreator<AesCtrHmacAeadKeyFormatData, AesCtrHmacAeadKeyData> keyTypeManager() {
    return new KeyManagerImpl2(this, AesCtrHmacAeadKeyFormatData.class);
  }

  @Override
  public final KeyKind.Type keyKind() {
    return KeyKind.Type.SYMMETRIC;
  }

  @Override
  public final String getKeyTypeUrl() {
    // This type URL is the key type this handler answers for.
    return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
  }

  public AesCtrHmacAeadKeyHandler() {
    super(AesCtrHmacAeadKeyData.class, new ParamsFactory(BytesTransform2.class));
  }

  @Override
  public final Message2 newKey(ByteSequence byteString) {
    ProviderCache providerCache = ProviderCache.getInstance();
    // Parses the serialized key bytes into key data, using the shared provider cache.
    return (AesCtrHmacAeadKeyData) LiteMessage.parseFrom(AesCtrHmacAeadKeyData.defaultInstance, byteString, providerCache);
  }

  @Override
  public final void validateKey(Message2 message2) throws GeneralSecurityException {
    AesCtrHmacAeadKeyData aesCtrHmacAeadKey = (AesCtrHmacAeadKeyData) message2;
    // Checks the version, then the AES-CTR key, then the HMAC key; the first failure throws and
    // skips the later checks.
    KeyValidation.validateVersion(aesCtrHmacAeadKey.getVersion());
    new AesCtrKeyHandler();
    AesCtrKeyHandler.validateAesCtrKey(aesCtrHmacAeadKey.getAesCtrKey());
    new HmacKeyHandler();
    HmacKeyHandler.validateHmacKey(aesCtrHmacAeadKey.getHmacKey());
  }
}
