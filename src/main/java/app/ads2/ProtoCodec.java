/*
 * Key manager glue for AES-CTR keys. It parses a key format from bytes and checks the format's key
 * size and IV parameters. It then builds a new key that holds those parameters and freshly random
 * key bytes of the requested length.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class ProtoCodec extends KeyTypeManager {
    public final AesCtrKeyManager delegate;

    public ProtoCodec(AesCtrKeyManager aesCtrKeyManager, Class cls) {
        super(cls);
        this.delegate = aesCtrKeyManager;
    }

    @Override
    public final void validateKeyFormat(Message2 message2) throws GeneralSecurityException {
        AesCtrKeyFormat keyProto = (AesCtrKeyFormat) message2;
        // The key size is checked before the IV settings in the format's params.
        KeyValidator.validateKeySize(keyProto.getKeySize());
        AesCtrKeyManager manager = this.delegate;
        AesCtrKeyManager.validateIvSize(keyProto.getParams());
    }

    @Override
    public final Object createKey(Message2 message2) {
        AesCtrKeyFormat keyProto = (AesCtrKeyFormat) message2;
        Registry.ChunkWriter builder = (AesCtrKey.Builder) AesCtrKey.DEFAULT_INSTANCE.createBuilder();
        AesCtrParams aesParams = keyProto.getParams();
        // Each setter is preceded by a copy-on-write check, so a builder whose message was already
        // built never alters that message.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCtrKey.setParams((AesCtrKey) builder.instance, aesParams);
        // The key bytes come from RandomBytes, with a length equal to the format's key size; a
        // size of 16 gives 16 random bytes.
        ByteString copyFrom = ByteString.copyFrom(RandomBytes.randomBytes(keyProto.getKeySize()));
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCtrKey.setKeyValue((AesCtrKey) builder.instance, copyFrom);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCtrKey.clearVersion((AesCtrKey) builder.instance);
        return (AesCtrKey) builder.build();
    }

    @Override
    public final Message2 parseKeyFormat(ByteString byteString) {
        ProviderCache cache = ProviderCache.getInstance();
        // The shared ProviderCache lets extensions be resolved while parsing.
        return (AesCtrKeyFormat) Registry.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, byteString, cache);
    }
}
