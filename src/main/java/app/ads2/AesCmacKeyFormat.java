/*
 * Describes how a new AES-CMAC key is made, as a key size plus parameters, and answers
 * dynamicMethod with the same seven kinds of result as the key classes, keeping one parser for the
 * class.
 */
package app.ads2;

/** The format of new AES-CMAC keys: key size and parameters. */
public final class AesCmacKeyFormat extends Registry<AesCmacKeyFormat, AesCmacKeyFormat.Builder> {
    public static final AesCmacKeyFormat DEFAULT_INSTANCE = new AesCmacKeyFormat();
    public static volatile Parser<AesCmacKeyFormat> parser;
    public int keySize_ = 0;
    public AesCmacParams params_;

    static {
        // Registered after DEFAULT_INSTANCE is built, since static initializers run top to bottom,
        // so the map gets a non-null instance.
        defaultInstanceMap.put(AesCmacKeyFormat.class, DEFAULT_INSTANCE);
    }

    public final int getKeySize() {
        return keySize_;
    }

    public final AesCmacParams getParams() {
        // An unset params_ yields AesCmacParams.DEFAULT_INSTANCE rather than null.
        return params_ == null ? AesCmacParams.DEFAULT_INSTANCE : params_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesCmacKeyFormat();
            case 2:
                return new Builder();
            case 3:
                // The name array lists keySize_ and params_ in the order they are declared.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\011", new Object[] {"keySize_", "params_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile read skips the lock once the parser is set, and the second read
                // under the class lock keeps two threads from each storing their own
                // DefaultParser.
                Parser<AesCmacKeyFormat> result = parser;
                if (result == null) {
                    synchronized (AesCmacKeyFormat.class) {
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

    public static final class Builder extends ChunkWriter<AesCmacKeyFormat, Builder> {
        public Builder() {
            super(AesCmacKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
