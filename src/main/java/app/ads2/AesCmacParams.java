/*
 * Carries the single tag-size field of AES-CMAC and answers dynamicMethod like the other key
 * messages, with a fresh instance, a builder, the field layout, the default instance or one shared
 * parser.
 */
package app.ads2;

/** The parameters of AES-CMAC: the tag size in bytes. */
public final class AesCmacParams extends Registry<AesCmacParams, AesCmacParams.Builder> {
    public static final AesCmacParams DEFAULT_INSTANCE = new AesCmacParams();
    public static volatile Parser<AesCmacParams> parser;
    public int tagSize_ = 0;

    static {
        // Follows the field's initializer, so the map never receives null as the default instance.
        defaultInstanceMap.put(AesCmacParams.class, DEFAULT_INSTANCE);
    }

    public final int getTagSize() {
        return tagSize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Maps method through ordinalMap[method - 1]; a code that maps outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesCmacParams();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\013", new Object[] {"tagSize_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field is read once into a local so the null check and the return
                // see the same parser.
                Parser<AesCmacParams> result = parser;
                if (result == null) {
                    synchronized (AesCmacParams.class) {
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

    public static final class Builder extends ChunkWriter<AesCmacParams, Builder> {
        public Builder() {
            super(AesCmacParams.DEFAULT_INSTANCE);
        }
    }
}
