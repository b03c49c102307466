/*
 * Holds a single int, the curve number, in a message type that the generic Registry code reaches
 * through dynamicMethod. That switch hands out new instances, builders, the field layout, the
 * shared default instance and a parser that is made lazily. EcParams embeds this message and
 * substitutes DEFAULT_INSTANCE when it is unset, so readers then get curve 0.
 */
package app.ads2;

/** The key encapsulation parameters of EC keys: the curve, as an EllipticCurveType number (2 is NIST P-256, 3 P-384, 4 P-521). */
public final class EcKemParams extends Registry<EcKemParams, EcKemParams.Builder> {
    public static final EcKemParams DEFAULT_INSTANCE = new EcKemParams();
    public static volatile Parser<EcKemParams> parser;
    /**
     * Defaults to 0. getCurve returns the raw int without checking it, so whatever number a
     * message holds comes back as it is.
     */
    public int curveType_ = 0;

    static {
        // Runs once, when the class initializes, and puts the shared default instance into the
        // inherited defaultInstanceMap under EcKemParams.class.
        defaultInstanceMap.put(EcKemParams.class, DEFAULT_INSTANCE);
    }

    public final int getCurve() {
        return curveType_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number indexes ProtoSwitchMap.ordinalMap at method − 1, so it must be at
        // least 1; a method of 0 or less throws ArrayIndexOutOfBoundsException. A mapped value
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EcKemParams();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\014", new Object[] {"curveType_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once into a local. Only when
                // that local is null does the thread lock the class and check again, so concurrent
                // first calls publish a single DefaultParser and later calls skip the lock.
                Parser<EcKemParams> result = parser;
                if (result == null) {
                    synchronized (EcKemParams.class) {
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

    public static final class Builder extends ChunkWriter<EcKemParams, Builder> {
        public Builder() {
            super(EcKemParams.DEFAULT_INSTANCE);
        }
    }
}
