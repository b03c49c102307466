/*
 * Holds one impression event as a message of three fields, filled through the static setters. The
 * static block registers the default instance by class. dynamicMethod hands out, by its method
 * number, a new instance, a builder, the field schema, the default instance or one shared parser.
 */
package app.ads2;

/**
 * An impression event that the SDK sends to the GASS service: the app's package name, the
 * event's type and, for a blocked impression, why it was blocked.
 */
public final class ImpressionProto extends Registry<ImpressionProto, ImpressionProto.Builder> {
    public static final ImpressionProto defaultInstance = new ImpressionProto();
    public static volatile Parser<ImpressionProto> parser;
    public String packageName_ = "";
    public int eventType_;
    public BlockReason blockReason_;

    static {
        defaultInstanceMap.put(ImpressionProto.class, defaultInstance);
    }

    /** The kinds of impression event. */
    public enum EventType {
        BLOCKED_IMPRESSION(1);

        public final int value;

        EventType(int value) {
            this.value = value;
        }
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    public static void setPackageName(ImpressionProto message, String value) {
        // getClass() throws NullPointerException on null before the field is touched, so
        // packageName_ never becomes null.
        value.getClass();
        message.packageName_ = value;
    }

    public static void setEventType(ImpressionProto message, EventType value) {
        // Stores the enum's number, not the enum: BLOCKED_IMPRESSION writes 1.
        message.eventType_ = value.value;
    }

    public static void setBlockReason(ImpressionProto message, BlockReason value) {
        value.getClass();
        message.blockReason_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method counts from 1, hence the - 1 before indexing the map.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new ImpressionProto();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(defaultInstance, "\000\003\000\000\001\003\003\000\000\000\001\u0208\002\014\003\011", new Object[] {"packageName_", "eventType_", "blockReason_"});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked creation: the volatile field lets most calls skip the lock, and
                // the second read inside it keeps two threads from each building a parser.
                Parser<ImpressionProto> result = parser;
                if (result == null) {
                    synchronized (ImpressionProto.class) {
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

    public static final class Builder extends ChunkWriter<ImpressionProto, Builder> {
        public Builder() {
            super(ImpressionProto.defaultInstance);
        }
    }
}
