/*
 * Holds the AES-EAX IV size as an int starting at zero. dynamicMethod answers requests for
 * instances, builders, a field description naming ivSize_, the shared default and a parser.
 */
package app.ads2;

/** The parameters of AES-EAX: the IV size in bytes. */
public final class AesEaxParams extends Registry<AesEaxParams, AesEaxParams.Builder> {
    public static final AesEaxParams DEFAULT_INSTANCE = new AesEaxParams();
    public static volatile Parser<AesEaxParams> parser;
    public int ivSize_ = 0;

    static {
        defaultInstanceMap.put(AesEaxParams.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns zero when the field was never set.
     */
    public final int getIvSize() {
        return ivSize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesEaxParams();
            case 2:
                return new Builder();
            case 3:
                // The description text is paired with an array holding the single field name
                // ivSize_.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\013", new Object[] {"ivSize_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<AesEaxParams> result = parser;
                // This is double-checked locking on the class: only callers that find no parser
                // lock, recheck and create one, so every later call returns the stored
                // DefaultParser.
                if (result == null) {
                    synchronized (AesEaxParams.class) {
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

    public static final class Builder extends ChunkWriter<AesEaxParams, Builder> {
        public Builder() {
            super(AesEaxParams.DEFAULT_INSTANCE);
        }
    }
}
