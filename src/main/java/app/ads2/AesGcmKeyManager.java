/*
 * Key manager that checks key formats and mints keys of the AesEaxKey message type. parseKeyFormat
 * reads the format bytes through ProtoMessage.parseFrom. validateKeyFormat checks the key size and
 * IV size, and createKey builds a key from random bytes plus the format's parameters.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends KeyTypeManager {

    public AesGcmKeyManager(KeyManager aesGcmHelper, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(Message2 message2) {
        try {
            AesEaxKeyFormat aesGcmKeyProto = (AesEaxKeyFormat) message2;
            KeyValidator.validateKeySize(aesGcmKeyProto.getKeySize());
            if (aesGcmKeyProto.getParams().getIvSize() != 12 && aesGcmKeyProto.getParams().getIvSize() != 16) {
                throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
            }
        } catch (Throwable thrown) {
            // The exception is rethrown unchanged and without wrapping, even though this method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Message2 parseKeyFormat(ByteString byteString) {
        return (AesEaxKeyFormat) ProtoMessage.parseFrom(AesEaxKeyFormat.DEFAULT_INSTANCE, byteString, ProviderCache.getInstance());
    }

    @Override
    public final Object createKey(Message2 message2) {
        AesEaxKeyFormat aesGcmKeyProto = (AesEaxKeyFormat) message2;
        Registry.ChunkWriter builder = (AesEaxKey.Builder) AesEaxKey.DEFAULT_INSTANCE.createBuilder();
        // Key material comes from RandomBytes at the length the format asks for; a key size of 32
        // gives 32 bytes.
        ByteString key = ByteString.copyFrom(RandomBytes.randomBytes(aesGcmKeyProto.getKeySize()));
        // When isBuilt is set, the builder copies its message before the setter runs and then
        // clears the flag. Later steps then skip the copy.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesEaxKey.setKeyValue((AesEaxKey) builder.instance, key);
        AesEaxParams params = aesGcmKeyProto.getParams();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesEaxKey.setParams((AesEaxKey) builder.instance, params);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesEaxKey.clearVersion((AesEaxKey) builder.instance);
        return (AesEaxKey) builder.build();
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
