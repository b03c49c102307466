/*
 * Describes an AES-CTR key to be made: a nested AesCtrParams plus an int key size. dynamicMethod
 * answers requests for new instances, builders, a field description listing params_ then keySize_,
 * the shared default and a parser.
 */
package app.ads2;

/** The format of new AES-CTR keys: parameters and key size. */
public final class AesCtrKeyFormat extends Registry<AesCtrKeyFormat, AesCtrKeyFormat.Builder> {
    public static final AesCtrKeyFormat DEFAULT_INSTANCE = new AesCtrKeyFormat();
    public static volatile Parser<AesCtrKeyFormat> parser;
    public AesCtrParams params_;
    public int keySize_ = 0;

    static {
        defaultInstanceMap.put(AesCtrKeyFormat.class, DEFAULT_INSTANCE);
    }

    public final AesCtrParams getParams() {
        // An unset params_ reads as the AesCtrParams default, so this never returns null.
        return params_ == null ? AesCtrParams.DEFAULT_INSTANCE : params_;
    }

    public final int getKeySize() {
        return keySize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The request number goes through ProtoSwitchMap.ordinalMap first, and any result without
        // a case below throws UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesCtrKeyFormat();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\011\002\013", new Object[] {"params_", "keySize_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // This is double-checked locking: the volatile field is read once into a local,
                // and only a null result takes the class lock and checks again, so racing callers
                // end up sharing one DefaultParser.
                Parser<AesCtrKeyFormat> result = parser;
                if (result == null) {
                    synchronized (AesCtrKeyFormat.class) {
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

    public static final class Builder extends ChunkWriter<AesCtrKeyFormat, Builder> {
        public Builder() {
            super(AesCtrKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
