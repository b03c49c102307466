/*
 * Message type describing keys to be generated: HMAC parameters and a key size. Its getters never
 * return a null params. dynamicMethod gives the base class new instances, a builder, the field
 * layout, the default instance and a lazily made parser.
 */
package app.ads2;

/** The format of new HMAC keys: parameters and key size. */
public final class HmacKeyFormat extends Registry<HmacKeyFormat, HmacKeyFormat.Builder> {
    public static final HmacKeyFormat DEFAULT_INSTANCE = new HmacKeyFormat();
    public static volatile Parser<HmacKeyFormat> parser;
    public HmacParams params_;
    public int keySize_ = 0;

    static {
        // Runs at class load, so the default instance is in defaultInstanceMap before anything
        // looks it up by class.
        defaultInstanceMap.put(HmacKeyFormat.class, DEFAULT_INSTANCE);
    }

    public final HmacParams getParams() {
        return params_ == null ? HmacParams.DEFAULT_INSTANCE : params_;
    }

    public final int getKeySize() {
        return keySize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new HmacKeyFormat();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\011\002\013", new Object[] {"params_", "keySize_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<HmacKeyFormat> result = parser;
                if (result == null) {
                    synchronized (HmacKeyFormat.class) {
                        result = parser;
                        // Read again under the class lock, because another thread may have stored
                        // a parser between the first read and taking the lock.
                        if (result == null) {
                            result = new DefaultParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                // After the first call, every call returns the same cached parser without locking.
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ChunkWriter<HmacKeyFormat, Builder> {
        public Builder() {
            super(HmacKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
