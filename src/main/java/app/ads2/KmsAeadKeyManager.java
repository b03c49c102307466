/*
 * Key manager for KmsAeadKey protos. It parses serialized keys against the provider registry,
 * accepts a key only when its version passes validateVersion, and supplies a factory that builds
 * keys from KmsAeadKeyFormat.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager
        extends KeyManager {

    public KmsAeadKeyManager() {
        super(KmsAeadKey.class, new StringValueMapper(BytesTransform2.class));
    }

    @Override public final Message2 parseKey(ByteString key) {
        ProviderCache registry = ProviderCache.getInstance();
        return (KmsAeadKey) Registry.parseFrom(KmsAeadKey.DEFAULT_INSTANCE, key, registry);
    }

    @Override public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override public final void validateKey(Message2 keyProto) throws GeneralSecurityException {
        KmsAeadKey keyData = (KmsAeadKey) keyProto;
        KeyValidator.validateVersion(keyData.getVersion());
    }

    @Override public final KeyMaterialType keyMaterialType() {
        // REMOTE marks the key as a reference to material held by an external key management
        // service, not as raw key bytes.
        return KeyMaterialType.REMOTE;
    }

    @Override public final KeyTypeManager<KmsAeadKeyFormat, KmsAeadKey> keyFactory() {
        return new MessageAdapter(this, KmsAeadKeyFormat.class);
    }
}
