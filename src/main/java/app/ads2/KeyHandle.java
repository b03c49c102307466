/*
 * Holds a key template as a message whose getters give KeyHandles.primitiveOf the type URL of the
 * key manager to use and the serialized key format that manager parses. dynamicMethod serves the
 * same kinds of objects as ImpressionProto's: a new instance, a builder, the field schema, the
 * default instance and a lazily built shared parser.
 */
package app.ads2;

/** A key template: the type URL of a key manager and the serialized format of the key to make. */
public final class KeyHandle extends Registry<KeyHandle, KeyHandle.Builder> {
    public static final KeyHandle DEFAULT_INSTANCE = new KeyHandle();
    public static volatile Parser<KeyHandle> parser;
    /**
     * The fields start empty, so an unset template has an empty type URL, no format bytes and
     * prefix type 0.
     */
    public String typeUrl_ = "";
    public ByteString value_ = ByteSequence.EMPTY;
    public int outputPrefixType_ = 0;

    static {
        defaultInstanceMap.put(KeyHandle.class, DEFAULT_INSTANCE);
    }

    public final String getTypeUrl() {
        return typeUrl_;
    }

    public final ByteString getValue() {
        return value_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new KeyHandle();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\u0208\002\012\003\014", new Object[] {"typeUrl_", "value_", "outputPrefixType_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Built once under the class lock; the volatile read lets later calls return it
                // without taking the lock.
                Parser<KeyHandle> result = parser;
                if (result == null) {
                    synchronized (KeyHandle.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ChunkWriter<KeyHandle, Builder> {
        public Builder() {
            super(KeyHandle.DEFAULT_INSTANCE);
        }
    }
}
