/*
 * Holds a stored AES-EAX key: an int version, a nested AesEaxParams and the key bytes. Static
 * setters write straight into a given message, and dynamicMethod serves instances, builders, a
 * field description listing version_, params_ and keyValue_, the default and a lazily made parser.
 */
package app.ads2;

/** An AES-EAX key: version, parameters (the IV size) and key bytes. */
public final class AesEaxKey extends Registry<AesEaxKey, AesEaxKey.Builder> {
    public static final AesEaxKey DEFAULT_INSTANCE = new AesEaxKey();
    public static volatile Parser<AesEaxKey> parser;
    public int version_ = 0;
    public AesEaxParams params_;
    /**
     * Key bytes start as the empty ByteSequence, so an unset key reads as empty rather than null.
     */
    public ByteString keyValue_ = ByteSequence.EMPTY;

    static {
        defaultInstanceMap.put(AesEaxKey.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final AesEaxParams getParams() {
        // Falls back to the AesEaxParams default when no params were set.
        return params_ == null ? AesEaxParams.DEFAULT_INSTANCE : params_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public static void setParams(AesEaxKey message, AesEaxParams value) {
        // getClass() is called only to throw NullPointerException on a null value before the field
        // is touched, so the message keeps its old params.
        value.getClass();
        message.params_ = value;
    }

    public static void setKeyValue(AesEaxKey message, ByteString value) {
        // This uses the same null check as setParams: a null value throws, and keyValue_ stays as
        // it was.
        value.getClass();
        message.keyValue_ = value;
    }

    public static void clearVersion(AesEaxKey message) {
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesEaxKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\013\002\011\003\012", new Object[] {"version_", "params_", "keyValue_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<AesEaxKey> result = parser;
                if (result == null) {
                    synchronized (AesEaxKey.class) {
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

    public static final class Builder extends ChunkWriter<AesEaxKey, Builder> {
        public Builder() {
            super(AesEaxKey.DEFAULT_INSTANCE);
        }
    }
}
