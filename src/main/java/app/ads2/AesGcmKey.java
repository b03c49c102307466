/*
 * Holds a stored AES-GCM key: an int version and its key bytes, with no params message. Static
 * setKey and clearVersion change a given message, and dynamicMethod answers requests for
 * instances, builders, a field description naming version_ and keyValue_, the default and a
 * parser.
 */
package app.ads2;

/** An AES-GCM key: its version and its key bytes. */
public final class AesGcmKey extends Registry<AesGcmKey, AesGcmKey.Builder> {
    public static final AesGcmKey DEFAULT_INSTANCE = new AesGcmKey();
    public static volatile Parser<AesGcmKey> parser;
    public int version_ = 0;
    /**
     * Starts as the empty ByteSequence, so getKeyValue returns empty bytes, not null, on an unset
     * key.
     */
    public ByteString keyValue_ = ByteSequence.EMPTY;

    static {
        defaultInstanceMap.put(AesGcmKey.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public static void setKey(AesGcmKey message, ByteString value) {
        // The getClass() call throws NullPointerException on null before assignment, leaving the
        // old key in place.
        value.getClass();
        message.keyValue_ = value;
    }

    public static void clearVersion(AesGcmKey message) {
        // Zero is also the field's starting value, so a cleared message reads like an unset one.
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesGcmKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\003\002\000\000\000\001\013\003\012", new Object[] {"version_", "keyValue_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Builds the parser once under the class lock, rechecking after locking so that
                // racing callers share it.
                Parser<AesGcmKey> result = parser;
                if (result == null) {
                    synchronized (AesGcmKey.class) {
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

    public static final class Builder extends ChunkWriter<AesGcmKey, Builder> {
        public Builder() {
            super(AesGcmKey.DEFAULT_INSTANCE);
        }
    }
}
