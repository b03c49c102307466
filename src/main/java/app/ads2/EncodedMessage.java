/*
 * Builds and reads a four-field message: the id string, the ad-tracking flag, the identifier type
 * number and the capacity. A message is started with newBuilder, which sets id and capacity
 * through chained builder calls. The flag and the type have static setters that write into a given
 * message. getBytes serializes the message and parseFrom turns bytes back into one. dynamicMethod
 * supplies the pieces for the generic Registry code, including a parser made once under a class
 * lock.
 */
package app.ads2;

/**
 * The signals' message: the advertising id, whether its user limited ad tracking, the id's type,
 * and the capacity that an empty answer of the GASS service carries.
 */
public final class EncodedMessage extends Registry<EncodedMessage, EncodedMessage.EncodedMessageBuilder> {
    public static final EncodedMessage DEFAULT_INSTANCE = new EncodedMessage();
    public static volatile Parser<EncodedMessage> parser;
    public String id_ = "";
    public boolean limitAdTracking_;
    /**
     * Holds the IdentifierType's number, not the enum: 1 for DEVICE_IDENTIFIER_ANDROID_AD_ID, and
     * 0 when never set. decode(0) returns null.
     */
    public int identifierType_;
    public long capacity_;

    static {
        defaultInstanceMap.put(EncodedMessage.class, DEFAULT_INSTANCE);
    }

    /** The kinds of device identifier. */
    public enum IdentifierType {
        DEVICE_IDENTIFIER_ANDROID_AD_ID(1);

        public final int value;

        IdentifierType(int value) {
            this.value = value;
        }

        /** The type with this number, or null (the enum verifier NonNullCheck asks this). */
        public static IdentifierType decode(int value) {
            // Linear scan over the constants. With only one constant, decode(1) gives
            // DEVICE_IDENTIFIER_ANDROID_AD_ID and every other number falls through to null.
            for (IdentifierType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public static EncodedMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EncodedMessage parseFrom(byte[] data) {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public final byte[] getBytes() {
        return toByteArray();
    }

    public static void setLimitAdTracking(EncodedMessage message, boolean value) {
        message.limitAdTracking_ = value;
    }

    public static void setIdentifierType(EncodedMessage message, IdentifierType value) {
        // Reads value.value, so a null type throws NullPointerException and leaves the field
        // unchanged.
        message.identifierType_ = value.value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Index method − 1; case 2 returns the class's own EncodedMessageBuilder, and unmapped
        // values throw UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EncodedMessage();
            case 2:
                return new EncodedMessageBuilder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\000\001\004\004\000\000\000\001\u0208\002\007\003\014\004\002", new Object[] {"id_", "limitAdTracking_", "identifierType_", "capacity_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<EncodedMessage> result = parser;
                if (result == null) {
                    synchronized (EncodedMessage.class) {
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

    public static final class EncodedMessageBuilder extends ChunkWriter<EncodedMessage, EncodedMessageBuilder> {
        public EncodedMessageBuilder() {
            super(EncodedMessage.DEFAULT_INSTANCE);
        }

        public final EncodedMessageBuilder setId(String value) {
            // copyOnWrite is called before instance is written, the same order setCapacity uses. A
            // null id then throws NullPointerException from getClass() and leaves id_ as it was.
            copyOnWrite();
            value.getClass();
            instance.id_ = value;
            return this;
        }

        /**
         * Returns this, like setId, so calls chain: newBuilder().setId(id).setCapacity(n).
         */
        public final EncodedMessageBuilder setCapacity(long value) {
            copyOnWrite();
            instance.capacity_ = value;
            return this;
        }
    }
}
