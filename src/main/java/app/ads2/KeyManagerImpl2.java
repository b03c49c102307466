/*
 * Key manager for a composite AES-CTR plus HMAC AEAD key. It validates, creates and parses key
 * formats by handing each half to the AES-CTR and HMAC key factories. validateKeyFormat and
 * createKey both cast their argument to AesCtrHmacAeadKeyFormat, so any other Message2 raises
 * ClassCastException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl2 extends KeyTypeManager {

    @Override
    public final void validateKeyFormat(Message2 format) throws GeneralSecurityException {
        AesCtrHmacAeadKeyFormat keyFormat = (AesCtrHmacAeadKeyFormat) format;
        new AesCtrKeyManager().keyFactory().validateKeyFormat(keyFormat.getAesCtrKeyFormat());
        new HmacKeyManager().keyFactory().validateKeyFormat(keyFormat.getHmacKeyFormat());
        // Runs after both sub-format checks, so a bad sub-format fails before the AES key size is
        // checked.
        KeyValidator.validateKeySize(keyFormat.getAesCtrKeyFormat().getKeySize());
    }

    @Override
    public final Object createKey(Message2 format) throws GeneralSecurityException {
        AesCtrHmacAeadKeyFormat keyFormat = (AesCtrHmacAeadKeyFormat) format;
        // Each half is generated independently from its own sub-format before being placed into
        // the composite.
        AesCtrKey aesCtrKey = (AesCtrKey) new AesCtrKeyManager().keyFactory().createKey(keyFormat.getAesCtrKeyFormat());
        HmacKey hmacKey = (HmacKey) new HmacKeyManager().keyFactory().createKey(keyFormat.getHmacKeyFormat());
        AesCtrHmacAeadKey.Builder builder = (AesCtrHmacAeadKey.Builder) AesCtrHmacAeadKey.DEFAULT_INSTANCE.createBuilder();
        // a shared builder instance is copied before each modification
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCtrHmacAeadKey.setAesCtrKey((AesCtrHmacAeadKey) builder.instance, aesCtrKey);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCtrHmacAeadKey.setHmacKey((AesCtrHmacAeadKey) builder.instance, hmacKey);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // The composite key is always stamped with version 0.
        AesCtrHmacAeadKey.setVersion((AesCtrHmacAeadKey) builder.instance, 0);
        return (AesCtrHmacAeadKey) builder.build();
    }

    @Override
    public final Message2 parseKeyFormat(ByteString serialized) {
        ProviderCache registry = ProviderCache.getInstance();
        // Parses the bytes against the default format instance, using the shared ProviderCache
        // instance as the registry.
        return (AesCtrHmacAeadKeyFormat) Registry.parseFrom(AesCtrHmacAeadKeyFormat.DEFAULT_INSTANCE, serialized, registry);
    }

    public KeyManagerImpl2(AesCtrHmacAeadKeyHandler keyManager, Class cls) {
        super(cls);
    }
}
