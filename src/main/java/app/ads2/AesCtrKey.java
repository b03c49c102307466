/*
 * Holds an AES-CTR key as a version, parameters and key bytes, declared in that order, which the
 * field name array for dynamicMethod repeats. The static setters change an existing message and
 * reject null objects, and the version can only be reset to 0 here. getParams gives the default
 * params for an unset field, while the key bytes start as ByteSequence.EMPTY and so need no
 * fallback.
 */
package app.ads2;

/** An AES-CTR key: version, parameters (the IV size) and key bytes. */
public final class AesCtrKey extends Registry<AesCtrKey, AesCtrKey.Builder> {
    public static final AesCtrKey DEFAULT_INSTANCE = new AesCtrKey();
    public static volatile Parser<AesCtrKey> parser;
    public int version_ = 0;
    public AesCtrParams params_;
    public ByteString keyValue_ = ByteSequence.EMPTY;

    static {
        // Registered after DEFAULT_INSTANCE is assigned, so the map holds the real instance.
        defaultInstanceMap.put(AesCtrKey.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final AesCtrParams getParams() {
        return params_ == null ? AesCtrParams.DEFAULT_INSTANCE : params_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public static void setParams(AesCtrKey message, AesCtrParams value) {
        // Calling getClass on null throws NullPointerException before the field changes.
        value.getClass();
        message.params_ = value;
    }

    public static void setKeyValue(AesCtrKey message, ByteString value) {
        value.getClass();
        message.keyValue_ = value;
    }

    public static void clearVersion(AesCtrKey message) {
        // Only resets to 0; this class declares no setter that stores another version.
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesCtrKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\013\002\011\003\012", new Object[] {"version_", "params_", "keyValue_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<AesCtrKey> result = parser;
                if (result == null) {
                    // The lock is the class object, shared by every thread that builds this type's
                    // parser.
                    synchronized (AesCtrKey.class) {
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

    public static final class Builder extends ChunkWriter<AesCtrKey, Builder> {
        public Builder() {
            super(AesCtrKey.DEFAULT_INSTANCE);
        }
    }
}
