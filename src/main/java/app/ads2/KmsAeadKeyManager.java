package app.ads2;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager
        extends KeyManager {

    public KmsAeadKeyManager() {
        super(KmsAeadKey.class, new StringValueMapper(BytesTransform2.class));
    }

    @Override public final Message2 createPrimitive(ByteString key) {
        ProviderCache registry = ProviderCache.getInstance();
        return (KmsAeadKey) Registry.parseFrom(KmsAeadKey.PARSER, key, registry);
    }

    @Override public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override public final void validateKey(Message2 keyProto) throws GeneralSecurityException {
        KmsAeadKey keyData = (KmsAeadKey) keyProto;
        KeyValidator.validate(keyData.getParams());
    }

    @Override public final KeyKind.KeyMaterialType getKeyMaterialType() {
        return KeyKind.KeyMaterialType.REMOTE;
    }

    @Override public final KeyTypeManager<KmsAeadKeyFormat, KmsAeadKey> keyFormatFactory() {
        return new MessageAdapter(this, KmsAeadKeyFormat.class);
    }
}
