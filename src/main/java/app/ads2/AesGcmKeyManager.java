package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends KeyTypeManager {

    public AesGcmKeyManager(AesGcmHelper aesGcmHelper, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKey(Message2 message2) {
        try {
            AesGcmKeyProto aesGcmKeyProto = (AesGcmKeyProto) message2;
            KeyValidator.validateKeySize(aesGcmKeyProto.getKey());
            // Only 12- or 16-byte IVs pass. Any other size fails validation.
            if (aesGcmKeyProto.getParams().getIvSize() != 12 && aesGcmKeyProto.getParams().getIvSize() != 16) {
                throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception, including the checked GeneralSecurityException,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Message2 createKey(ByteString byteString) {
        return (AesGcmKeyProto) ProtoMessage.parseFrom(AesGcmKeyProto.defaultInstance, byteString, ProviderCache.getInstance());
    }

    @Override
    public final Object getPrimitive(Message2 message2) {
        AesGcmKeyProto aesGcmKeyProto = (AesGcmKeyProto) message2;
        ProtoMessage.Builder builder = (AesGcmPrimitiveProto.Builder) AesGcmPrimitiveProto.builderFactory.newBuilder();
        // The key bytes are copied into a new ByteString for the primitive.
        ByteString key = ByteString.copyFrom(ProtoUtil.toBytes(aesGcmKeyProto.getKey()));
        // When mutable is set, the builder copies its message before the setter runs and then
        // clears the flag. Later steps then skip the copy.
        if (builder.mutable) {
            builder.copyOnWrite();
            builder.mutable = false;
        }
        AesGcmPrimitiveProto.setKey((AesGcmPrimitiveProto) builder.message, key);
        AesGcmParams params = aesGcmKeyProto.getParams();
        if (builder.mutable) {
            builder.copyOnWrite();
            builder.mutable = false;
        }
        AesGcmPrimitiveProto.setParams((AesGcmPrimitiveProto) builder.message, params);
        if (builder.mutable) {
            builder.copyOnWrite();
            builder.mutable = false;
        }
        AesGcmPrimitiveProto.markComplete((AesGcmPrimitiveProto) builder.message);
        return (AesGcmPrimitiveProto) builder.build();
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
