/*
 * Message type for an HMAC key, made of a version number, nested HmacParams and the raw key bytes.
 * Fields are set through the static setters, and dynamicMethod gives the Registry base new
 * instances, a builder, the field layout, the default instance and one shared parser.
 */
package app.ads2;

/** An HMAC key: version, parameters (hash and tag size) and key bytes. */
public final class HmacKey extends Registry<HmacKey, HmacKey.Builder> {
    public static final HmacKey DEFAULT_INSTANCE = new HmacKey();
    public static volatile Parser<HmacKey> parser;
    public int version_ = 0;
    public HmacParams params_;
    public ByteString keyValue_ = ByteSequence.EMPTY;

    static {
        // Runs when the class loads, so lookups by class in defaultInstanceMap find the default
        // before any key is parsed.
        defaultInstanceMap.put(HmacKey.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final HmacParams getParams() {
        // An unset params_ reads as the shared default, so callers never get null here; that
        // default has hash 0 and tag size 0, which validateParams rejects as too small.
        return params_ == null ? HmacParams.DEFAULT_INSTANCE : params_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public static void setParams(HmacKey message, HmacParams value) {
        // getClass() throws NullPointerException on a null value, so null is refused before the
        // field changes.
        value.getClass();
        message.params_ = value;
    }

    public static void setKeyValue(HmacKey message, ByteString value) {
        value.getClass();
        message.keyValue_ = value;
    }

    public static void clearVersion(HmacKey message) {
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new HmacKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\013\002\011\003\012", new Object[] {"version_", "params_", "keyValue_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<HmacKey> result = parser;
                if (result == null) {
                    synchronized (HmacKey.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser<>(DEFAULT_INSTANCE);
                            // Double-checked locking: parser is volatile, so a thread that reads
                            // it as non-null sees a fully built DefaultParser, and only one parser
                            // is ever stored.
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

    public static final class Builder extends ChunkWriter<HmacKey, Builder> {
        public Builder() {
            super(HmacKey.DEFAULT_INSTANCE);
        }
    }
}
