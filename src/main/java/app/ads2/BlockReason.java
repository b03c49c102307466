/*
 * A protobuf-lite message that holds a string event name and an int reason code. Callers get a
 * builder from newBuilder or fill fields with the static setters. dynamicMethod answers the
 * runtime's requests for new instances, builders, the field schema, the default instance and a
 * parser.
 */
package app.ads2;

/** Why an ad impression was blocked: the event's name and the reason. */
public final class BlockReason extends Registry<BlockReason, BlockReason.Builder> {
    /**
     * Shared default instance. The static block registers it under this class so the runtime can
     * look it up by type.
     */
    public static final BlockReason defaultInstance = new BlockReason();
    /**
     * Built lazily in dynamicMethod with double-checked locking. It is volatile so a thread that
     * reads it as non-null also sees a fully built parser.
     */
    public static volatile Parser<BlockReason> parser;
    public String eventName_ = "";
    public int reason_;

    static {
        defaultInstanceMap.put(BlockReason.class, defaultInstance);
    }

    /** The reasons for blocking an impression. */
    public enum Reason {
        BLOCKED_REASON_BACKGROUND(1);

        public final int value;

        Reason(int value) {
            this.value = value;
        }
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    public static void setEventName(BlockReason message, String value) {
        // Throws NullPointerException on null before any field is touched, so eventName_ never
        // becomes null through this setter.
        value.getClass();
        message.eventName_ = value;
    }

    public static void setReason(BlockReason message, Reason value) {
        // Stores the enum's wire number, not its ordinal, so BLOCKED_REASON_BACKGROUND stores 1.
        message.reason_ = value.value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The runtime's method number is shifted to a zero-based index and mapped through
        // ordinalMap to the case taken.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new BlockReason();
            case 2:
                return new Builder();
            case 3:
                // The field names are listed in the same order as the fields that the info string
                // describes.
                return newMessageInfo(defaultInstance, "\000\002\000\000\001\002\002\000\000\000\001\u0208\002\014", new Object[] {"eventName_", "reason_"});
            case 4:
                return defaultInstance;
            case 5:
                Parser<BlockReason> result = parser;
                if (result == null) {
                    synchronized (BlockReason.class) {
                        // Read again under the lock so that two threads racing past the first null
                        // check build only one parser.
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser<>(defaultInstance);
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

    public static final class Builder extends ChunkWriter<BlockReason, Builder> {
        public Builder() {
            super(BlockReason.defaultInstance);
        }
    }
}
