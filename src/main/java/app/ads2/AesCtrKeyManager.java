package app.ads2;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyManager {
  public AesCtrKeyManager() {
    super(AesCtrKey.class, new KeyTypeFactory(BytesTransform.class));
  }

  @Override
  public final Message2 parseKey(ByteString byteString) {
    ProviderCache registry = ProviderCache.getInstance();
    return (AesCtrKey) ProtoMessage.parseFrom(AesCtrKey.DEFAULT_INSTANCE, byteString, registry);
  }

  @Override
  public final String getKeyTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.AesCtrKey";
  }

  @Override
  public final void validate(Message2 key) throws GeneralSecurityException {
    validateKey((AesCtrKey) key);
  }

  @Override
  public final KeyKind.Type getKeyKind() {
    return KeyKind.Type.SYMMETRIC;
  }

  @Override
  public final KeyTypeManager<AesCtrKeyFormat, AesCtrKey> getKeyFactory() {
    return new ProtoCodec(this, AesCtrKeyFormat.class);
  }

  public static void validateKey(AesCtrKey key) throws GeneralSecurityException {
    KeyValidator.validateParams(key.getParams());
    KeyValidator.validateKeySize(key.getKeyValue().size());
    validateIvSize(key.getIvParams());
  }

  public static void validateIvSize(AesCtrParams params) throws GeneralSecurityException {
    if (params.getIvSize() < 12 || params.getIvSize() > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }
}
