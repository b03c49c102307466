/*
 * Holds the one setting of AES-CTR, an int IV size that starts at zero. It answers the same
 * dynamicMethod requests as the other key messages in this package, with ivSize_ as the only named
 * field.
 */
package app.ads2;

/** The parameters of AES-CTR: the IV size in bytes. */
public final class AesCtrParams extends Registry<AesCtrParams, AesCtrParams.Builder> {
    public static final AesCtrParams DEFAULT_INSTANCE = new AesCtrParams();
    public static volatile Parser<AesCtrParams> parser;
    public int ivSize_ = 0;

    static {
        // Registering the default under its class when the class loads lets lookups by class find
        // this shared instance.
        defaultInstanceMap.put(AesCtrParams.class, DEFAULT_INSTANCE);
    }

    public final int getIvSize() {
        return ivSize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesCtrParams();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\013", new Object[] {"ivSize_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // This method builds the parser lazily: a null local after the unlocked read leads
                // to a second read under the class lock before a DefaultParser is stored.
                Parser<AesCtrParams> result = parser;
                if (result == null) {
                    synchronized (AesCtrParams.class) {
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

    public static final class Builder extends ChunkWriter<AesCtrParams, Builder> {
        public Builder() {
            super(AesCtrParams.DEFAULT_INSTANCE);
        }
    }
}
