/*
 * Names the formats of both parts of a new AES-CTR-HMAC AEAD key and, unlike the key itself, has
 * no version field. Getters return the part formats' default instances when unset, and
 * dynamicMethod returns a new instance, a builder, the field layout, the default instance or the
 * lazily built parser.
 */
package app.ads2;

/** The format of new AES-CTR-HMAC AEAD keys: the formats of its two keys. */
public final class AesCtrHmacAeadKeyFormat extends Registry<AesCtrHmacAeadKeyFormat, AesCtrHmacAeadKeyFormat.Builder> {
    public static final AesCtrHmacAeadKeyFormat DEFAULT_INSTANCE = new AesCtrHmacAeadKeyFormat();
    public static volatile Parser<AesCtrHmacAeadKeyFormat> parser;
    public AesCtrKeyFormat aesCtrKeyFormat_;
    public HmacKeyFormat hmacKeyFormat_;

    static {
        // Must follow DEFAULT_INSTANCE's initializer, which runs first in textual order, or null
        // would be registered.
        defaultInstanceMap.put(AesCtrHmacAeadKeyFormat.class, DEFAULT_INSTANCE);
    }

    public final AesCtrKeyFormat getAesCtrKeyFormat() {
        // The fields are public and no setter is declared here; left null, they read as the
        // defaults.
        return aesCtrKeyFormat_ == null ? AesCtrKeyFormat.DEFAULT_INSTANCE : aesCtrKeyFormat_;
    }

    public final HmacKeyFormat getHmacKeyFormat() {
        return hmacKeyFormat_ == null ? HmacKeyFormat.DEFAULT_INSTANCE : hmacKeyFormat_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // An ordinal that maps outside 1 to 7 throws UnsupportedOperationException, and a method
        // code of 0 throws ArrayIndexOutOfBoundsException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesCtrHmacAeadKeyFormat();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\011\002\011", new Object[] {"aesCtrKeyFormat_", "hmacKeyFormat_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<AesCtrHmacAeadKeyFormat> result = parser;
                if (result == null) {
                    synchronized (AesCtrHmacAeadKeyFormat.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                // Answers the byte 1 unconditionally; no field is checked before returning it.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ChunkWriter<AesCtrHmacAeadKeyFormat, Builder> {
        public Builder() {
            super(AesCtrHmacAeadKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
