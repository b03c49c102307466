/*
 * Holds an AES-CMAC key message as three fields and answers the base class's dynamicMethod
 * requests for a new instance, a builder, the field layout, the shared default instance or a
 * lazily built parser. The static setters change a message in place and reject null objects, while
 * getParams stands in the default params for an unset field.
 */
package app.ads2;

/** An AES-CMAC key: version, key bytes and parameters (the tag size). */
public final class AesCmacKey extends Registry<AesCmacKey, AesCmacKey.Builder> {
    public static final AesCmacKey DEFAULT_INSTANCE = new AesCmacKey();
    public static volatile Parser<AesCmacKey> parser;
    public int version_ = 0;
    public ByteString keyValue_ = ByteSequence.EMPTY;
    public AesCmacParams params_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers run in textual
        // order; placed above that field, it would register null.
        defaultInstanceMap.put(AesCmacKey.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public final AesCmacParams getParams() {
        // An unset params_ reads as the shared default, so callers never receive null.
        return params_ == null ? AesCmacParams.DEFAULT_INSTANCE : params_;
    }

    public static void clearVersion(AesCmacKey message) {
        message.version_ = 0;
    }

    public static void setKeyValue(AesCmacKey message, ByteString value) {
        // Throws NullPointerException on null before the field changes, so keyValue_ never becomes
        // null.
        value.getClass();
        message.keyValue_ = value;
    }

    public static void setParams(AesCmacKey message, AesCmacParams value) {
        value.getClass();
        message.params_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is shifted down by one to index ordinalMap, so a code of 0 throws
        // ArrayIndexOutOfBoundsException, and an ordinal outside 1 to 7 falls to the default case.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesCmacKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\013\002\012\003\011", new Object[] {"version_", "keyValue_", "params_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<AesCmacKey> result = parser;
                if (result == null) {
                    synchronized (AesCmacKey.class) {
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

    public static final class Builder extends ChunkWriter<AesCmacKey, Builder> {
        public Builder() {
            super(AesCmacKey.DEFAULT_INSTANCE);
        }
    }
}
