/*
 * Pairs an AES-CTR key with an HMAC key under a version number, the two parts of an AES-CTR-HMAC
 * AEAD key. Setters replace a part in place and refuse null objects, and each getter falls back to
 * its part's default instance, so an unset part reads as a default key rather than null.
 * dynamicMethod answers the same requests as the AES-CTR key class.
 */
package app.ads2;

/** An AES-CTR-HMAC AEAD key: an AES-CTR key to encrypt and an HMAC key to authenticate. */
public final class AesCtrHmacAeadKey extends Registry<AesCtrHmacAeadKey, AesCtrHmacAeadKey.Builder> {
    public static final AesCtrHmacAeadKey DEFAULT_INSTANCE = new AesCtrHmacAeadKey();
    public static volatile Parser<AesCtrHmacAeadKey> parser;
    public int version_ = 0;
    public AesCtrKey aesCtrKey_;
    public HmacKey hmacKey_;

    static {
        defaultInstanceMap.put(AesCtrHmacAeadKey.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final AesCtrKey getAesCtrKey() {
        // On the default instance both parts are null, so both getters return defaults there.
        return aesCtrKey_ == null ? AesCtrKey.DEFAULT_INSTANCE : aesCtrKey_;
    }

    public final HmacKey getHmacKey() {
        return hmacKey_ == null ? HmacKey.DEFAULT_INSTANCE : hmacKey_;
    }

    public static void setAesCtrKey(AesCtrHmacAeadKey message, AesCtrKey value) {
        // Throws NullPointerException on null; a part cannot be cleared through this setter.
        value.getClass();
        message.aesCtrKey_ = value;
    }

    public static void setHmacKey(AesCtrHmacAeadKey message, HmacKey value) {
        value.getClass();
        message.hmacKey_ = value;
    }

    /**
     * Stores any int, negatives included, with no check.
     */
    public static void setVersion(AesCtrHmacAeadKey message, int value) {
        message.version_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesCtrHmacAeadKey();
            case 2:
                return new Builder();
            case 3:
                // The name array follows declaration order: version_, aesCtrKey_, hmacKey_.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\013\002\011\003\011", new Object[] {"version_", "aesCtrKey_", "hmacKey_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<AesCtrHmacAeadKey> result = parser;
                if (result == null) {
                    synchronized (AesCtrHmacAeadKey.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                // Every caller after the first gets the same parser instance.
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ChunkWriter<AesCtrHmacAeadKey, Builder> {
        public Builder() {
            super(AesCtrHmacAeadKey.DEFAULT_INSTANCE);
        }
    }
}
