/*
 * Connects EnvelopeKeyFormat and EnvelopeKey to KeyTypeManager. parseKeyFormat reads bytes into a
 * format, validateKeyFormat checks it only by casting, and createKey wraps the given format in a
 * new EnvelopeKey with version 0.
 */
package app.ads2;

/** Makes KMS envelope keys: the key holds its format. */
public final class EnvelopeKeyFactory extends KeyTypeManager {
    public EnvelopeKeyFactory(KmsEnvelopeAeadKeyManager keyManager, Class formatClass) {
        super(formatClass);
    }

    @Override
    public final Message2 parseKeyFormat(ByteString serialized) {
        return Registry.parseFrom(EnvelopeKeyFormat.DEFAULT_INSTANCE, serialized, ProviderCache.getInstance());
    }

    @Override
    public final void validateKeyFormat(Message2 format) {
        // The cast is the only check: a format of any other class throws ClassCastException.
        EnvelopeKeyFormat checked = (EnvelopeKeyFormat) format;
    }

    @Override
    public final Object createKey(Message2 format) {
        EnvelopeKey.Builder builder = (EnvelopeKey.Builder) EnvelopeKey.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite runs before the static setters write into builder.instance.
        builder.copyOnWrite();
        EnvelopeKey.setParams(builder.instance, (EnvelopeKeyFormat) format);
        EnvelopeKey.clearVersion(builder.instance);
        return builder.build();
    }
}
