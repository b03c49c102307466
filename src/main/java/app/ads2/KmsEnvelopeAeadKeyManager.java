/*
 * Key manager for the KMS envelope AEAD key type. It names keys by type URL and parses serialized
 * bytes into EnvelopeKey messages. Validation checks only the key version, and the key material is
 * reported as remote. Primitives come through a converter for BytesTransform2, and new keys come
 * from EnvelopeKeyFactory.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManager {
    public KmsEnvelopeAeadKeyManager() {
        super(EnvelopeKey.class, new ResponseConverter(BytesTransform2.class));
    }

    @Override
    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public void validateKey(Message2 key) throws GeneralSecurityException {
        EnvelopeKey envelopeKey = (EnvelopeKey) key;
        KeyValidator.validateVersion(envelopeKey.getVersion());
    }

    @Override
    public Message2 parseKey(ByteString serializedKey) {
        ProviderCache cache = ProviderCache.getInstance();
        // Parsing starts from the default EnvelopeKey instance and is given the shared
        // ProviderCache.
        EnvelopeKey raw = (EnvelopeKey) Registry.parseFrom(EnvelopeKey.DEFAULT_INSTANCE, serializedKey, cache);
        
        return raw;
    }

    @Override
    public KeyTypeManager<EnvelopeKeyFormat, EnvelopeKey> keyFactory() {
        return new EnvelopeKeyFactory(this, EnvelopeKeyFormat.class);
    }

    @Override
    public KeyMaterialType keyMaterialType() {
        return KeyMaterialType.REMOTE;
    }
}
