/*
 * Message type for HMAC parameters: a hash chosen by number and a tag size in bytes, both 0 when
 * unset. HmacKeyManager.validateParams checks both values, and algorithmOf turns the hash number
 * into a JCE algorithm name.
 */
package app.ads2;

/** The parameters of HMAC: the hash (a HashType number) and the tag size in bytes. */
public final class HmacParams extends Registry<HmacParams, HmacParams.Builder> {
    public static final HmacParams DEFAULT_INSTANCE = new HmacParams();
    public static volatile Parser<HmacParams> parser;
    /**
     * 0 matches no case in algorithmOf or validateParams, so params that leave the hash unset fail
     * validation.
     */
    public int hash_ = 0;
    /**
     * Tag sizes below 10 fail validation. The upper limit depends on the hash, e.g. 32 for hash 3.
     */
    public int tagSize_ = 0;

    static {
        defaultInstanceMap.put(HmacParams.class, DEFAULT_INSTANCE);
    }

    public final int getHash() {
        return hash_;
    }

    public final int getTagSize() {
        return tagSize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new HmacParams();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\014\002\013", new Object[] {"hash_", "tagSize_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<HmacParams> result = parser;
                if (result == null) {
                    synchronized (HmacParams.class) {
                        result = parser;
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

    public static final class Builder extends ChunkWriter<HmacParams, Builder> {
        public Builder() {
            super(HmacParams.DEFAULT_INSTANCE);
        }
    }
}
