/*
 * A message holding a key version and the format of the remote key; the runtime works it through
 * dynamicMethod, which returns new instances, builders, the field schema, the shared default
 * instance or a lazily built parser as the method code asks.
 */
package app.ads2;

/** A KMS AEAD key: its version and the remote key it names. */
public final class KmsAeadKey extends Registry<KmsAeadKey, KmsAeadKey.Builder> {
    public static final KmsAeadKey DEFAULT_INSTANCE = new KmsAeadKey();
    public static volatile Parser<KmsAeadKey> parser;
    public int version_ = 0;
    public KmsAeadKeyFormat params_;

    static {
        // Registers the default instance by class so lookups in defaultInstanceMap find it.
        defaultInstanceMap.put(KmsAeadKey.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final KmsAeadKeyFormat getParams() {
        // An unset params_ reads as the shared default format, so getParams never returns null.
        return params_ == null ? KmsAeadKeyFormat.DEFAULT_INSTANCE : params_;
    }

    public static void setParams(KmsAeadKey message, KmsAeadKeyFormat value) {
        // Throws NullPointerException on a null value before the field changes.
        value.getClass();
        message.params_ = value;
    }

    public static void clearVersion(KmsAeadKey message) {
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new KmsAeadKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\011", new Object[] {"version_", "params_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: parser is volatile, so a thread that sees it non-null
                // sees a built parser, and the lock makes racing first calls share one parser.
                Parser<KmsAeadKey> result = parser;
                if (result == null) {
                    synchronized (KmsAeadKey.class) {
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

    public static final class Builder extends ChunkWriter<KmsAeadKey, Builder> {
        public Builder() {
            super(KmsAeadKey.DEFAULT_INSTANCE);
        }
    }
}
