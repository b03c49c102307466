/*
 * Nests an EcKemParams message inside the EC key parameters; EcKeyFormat and EcPublicKey each hold
 * one of these. dynamicMethod serves the generic message code. getEncoding never returns null: an
 * unset kemParams_ reads as EcKemParams.DEFAULT_INSTANCE, whose curve is 0.
 */
package app.ads2;

/** The parameters of EC keys: their key encapsulation parameters. */
public final class EcParams extends Registry<EcParams, EcParams.Builder> {
    public static final EcParams DEFAULT_INSTANCE = new EcParams();
    public static volatile Parser<EcParams> parser;
    /**
     * Null until it is assigned; reads should go through getEncoding, which supplies the shared
     * default.
     */
    public EcKemParams kemParams_;

    static {
        // Registers DEFAULT_INSTANCE under EcParams.class in the inherited map, once, at class
        // initialization.
        defaultInstanceMap.put(EcParams.class, DEFAULT_INSTANCE);
    }

    public final EcKemParams getEncoding() {
        return kemParams_ == null ? EcKemParams.DEFAULT_INSTANCE : kemParams_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Indexes ordinalMap at method − 1. Each case returns one piece for the generic code: a
        // new message, a new Builder, the layout info, the default, the parser, the byte 1, or
        // null. Any other mapped value throws UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EcParams();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\011", new Object[] {"kemParams_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<EcParams> result = parser;
                if (result == null) {
                    // The second null check under the class lock stops two racing first callers
                    // from each creating a parser.
                    synchronized (EcParams.class) {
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

    public static final class Builder extends ChunkWriter<EcParams, Builder> {
        public Builder() {
            super(EcParams.DEFAULT_INSTANCE);
        }
    }
}
