/*
 * Wraps one optional EcParams message as the format of new EC private keys, using the same
 * dynamicMethod pattern as the other messages in this package. params_ stays null until it is set,
 * and getParams then substitutes EcParams.DEFAULT_INSTANCE. A reader who goes through
 * getParams().getEncoding().getCurve() therefore gets 0 instead of a NullPointerException.
 */
package app.ads2;

/** The format of new EC private keys: their parameters. */
public final class EcKeyFormat extends Registry<EcKeyFormat, EcKeyFormat.Builder> {
    public static final EcKeyFormat defaultInstance = new EcKeyFormat();
    public static volatile Parser<EcKeyFormat> parser;
    public EcParams params_;

    static {
        // Runs once at class initialization and registers defaultInstance in the inherited
        // defaultInstanceMap under EcKeyFormat.class.
        defaultInstanceMap.put(EcKeyFormat.class, defaultInstance);
    }

    public final EcParams getParams() {
        return params_ == null ? EcParams.DEFAULT_INSTANCE : params_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is looked up at index method − 1, so 0 or less throws
        // ArrayIndexOutOfBoundsException. Mapped values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EcKeyFormat();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(defaultInstance, "\000\001\000\000\001\001\001\000\000\000\001\011", new Object[] {"params_"});
            case 4:
                return defaultInstance;
            case 5:
                // Reads the volatile parser once, and only when it is null locks and re-checks, so
                // just one DefaultParser is published.
                Parser<EcKeyFormat> result = parser;
                if (result == null) {
                    synchronized (EcKeyFormat.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser<>(defaultInstance);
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

    public static final class Builder extends ChunkWriter<EcKeyFormat, Builder> {
        public Builder() {
            super(EcKeyFormat.defaultInstance);
        }
    }
}
