/*
 * A message with one string field, the key URI, worked by the runtime through dynamicMethod as
 * KmsAeadKey is: new instances, builders, the schema naming keyUri_, the default instance and one
 * lazily built shared parser.
 */
package app.ads2;

/** The format of KMS AEAD keys: the URI of the key in the remote key management service. */
public final class KmsAeadKeyFormat extends Registry<KmsAeadKeyFormat, KmsAeadKeyFormat.Builder> {
    public static final KmsAeadKeyFormat DEFAULT_INSTANCE = new KmsAeadKeyFormat();
    public static volatile Parser<KmsAeadKeyFormat> parser;
    /**
     * Starts empty rather than null, so getKeyUri on a fresh message returns a non-null string.
     */
    public String keyUri_ = "";

    static {
        defaultInstanceMap.put(KmsAeadKeyFormat.class, DEFAULT_INSTANCE);
    }

    public final String getKeyUri() {
        return keyUri_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new KmsAeadKeyFormat();
            case 2:
                return new Builder();
            case 3:
                // The field names array holds only keyUri_, the one field this message stores.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\u0208", new Object[] {"keyUri_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Built once under the class lock; later calls read the volatile field without
                // locking.
                Parser<KmsAeadKeyFormat> result = parser;
                if (result == null) {
                    synchronized (KmsAeadKeyFormat.class) {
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

    public static final class Builder extends ChunkWriter<KmsAeadKeyFormat, Builder> {
        public Builder() {
            super(KmsAeadKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
