/*
 * Models a KMS envelope key as a message holding a version number and a nested EnvelopeKeyFormat.
 * EnvelopeKeyFactory.createKey builds one: it calls copyOnWrite on a builder, sets params through
 * setParams and the version through clearVersion, then calls build. An unset params_ reads as
 * EnvelopeKeyFormat.DEFAULT_INSTANCE, so getParams never returns null.
 */
package app.ads2;

/** A KMS envelope key: its version and its format. */
public final class EnvelopeKey extends Registry<EnvelopeKey, EnvelopeKey.Builder> {
    public static final EnvelopeKey DEFAULT_INSTANCE = new EnvelopeKey();
    public static volatile Parser<EnvelopeKey> parser;
    public int version_ = 0;
    /**
     * Null until setParams runs; reads go through getParams to get the default.
     */
    public EnvelopeKeyFormat params_;

    static {
        defaultInstanceMap.put(EnvelopeKey.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final EnvelopeKeyFormat getParams() {
        return params_ == null ? EnvelopeKeyFormat.DEFAULT_INSTANCE : params_;
    }

    public static void setParams(EnvelopeKey message, EnvelopeKeyFormat value) {
        // A null format throws NullPointerException from getClass() before params_ changes.
        value.getClass();
        message.params_ = value;
    }

    /**
     * Sets the version to 0; this is the only version value that code in this package gives an
     * envelope key.
     */
    public static void clearVersion(EnvelopeKey message) {
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Index method − 1 into ordinalMap; cases outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EnvelopeKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\011", new Object[] {"version_", "params_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile read into a local, then a locked re-check, ensure a single
                // DefaultParser is created.
                Parser<EnvelopeKey> result = parser;
                if (result == null) {
                    synchronized (EnvelopeKey.class) {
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

    public static final class Builder extends ChunkWriter<EnvelopeKey, Builder> {
        public Builder() {
            super(EnvelopeKey.DEFAULT_INSTANCE);
        }
    }
}
