/*
 * Message describing a range with start and end positions, a sequence number and an inclusive
 * flag, with field presence tracked in bitField0_. Static setters write fields and presence bits
 * directly or delegate to the instance setters. A static block registers DEFAULT_INSTANCE, and
 * dynamicMethod dispatches through RangeMessageSwitchMap in the same way as the other message
 * types.
 */
package app.config2;

public final class RangeMessage extends GeneratedMessageLite<RangeMessage, RangeMessage.Builder> implements MessageLiteOrBuilder {
    public static final RangeMessage DEFAULT_INSTANCE;
    public static volatile MessageFactory<RangeMessage> PARSER = null;
    /**
     * Presence bits: 1 sequence, 2 start, 4 end, 8 inclusive.
     */
    public int bitField0_;
    public Position start_;
    public Position end_;
    public int sequence_;
    public boolean inclusive_;

    public RangeMessage() {
    }

    public static void setSequence(RangeMessage rangeMessage, int i) {
        // The presence bit is set together with the value, so hasSequence reports true even when
        // the value written is 0.
        rangeMessage.bitField0_ |= 1;
        rangeMessage.sequence_ = i;
    }

    public static void setInclusive(RangeMessage rangeMessage, boolean z) {
        rangeMessage.bitField0_ |= 8;
        rangeMessage.inclusive_ = z;
    }

    public boolean hasSequence() {
        return (this.bitField0_ & 1) != 0;
    }

    public Position getStart() {
        Position position = this.start_;
        // An unset start reads as Position.DEFAULT_INSTANCE rather than null; getEnd below works
        // the same way.
        return position == null ? Position.DEFAULT_INSTANCE : position;
    }

    public boolean hasEnd() {
        return (this.bitField0_ & 4) != 0;
    }

    public Position getEnd() {
        Position position = this.end_;
        return position == null ? Position.DEFAULT_INSTANCE : position;
    }

    public static void setStart(RangeMessage rangeMessage, Position position) {
        rangeMessage.setStart(position);
    }

    public void setStart(Position position) {
        // A null position throws here, before the field or its presence bit is written.
        position.getClass();
        this.start_ = position;
        this.bitField0_ |= 2;
    }

    public static void setEnd(RangeMessage rangeMessage, Position position) {
        rangeMessage.setEnd(position);
    }

    public void setEnd(Position position) {
        position.getClass();
        this.end_ = position;
        this.bitField0_ |= 4;
    }

    public int getSequence() {
        return this.sequence_;
    }

    public boolean hasInclusive() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean isInclusive() {
        return this.inclusive_;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // Cases 1 to 7 return a new message, a builder, message info, the default instance, the
        // shared parser, the byte 1 and null; any unmapped slot throws.
        switch (RangeMessageSwitchMap.switchMap[methodToInvoke - 1]) {
            case 1:
                return new RangeMessage();
            case 2:
                return new Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile read followed by a re-check under the lock creates the parser at
                // most once.
                MessageFactory<RangeMessage> messageFactory = PARSER;
                if (messageFactory == null) {
                    synchronized (RangeMessage.class) {
                        messageFactory = PARSER;
                        if (messageFactory == null) {
                            messageFactory = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageFactory;
                        }
                    }
                }
                return messageFactory;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RangeMessage rangeMessage = new RangeMessage();
        DEFAULT_INSTANCE = rangeMessage;
        GeneratedMessageLite.defaultInstanceMap.put(RangeMessage.class, rangeMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RangeMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RangeMessage.DEFAULT_INSTANCE);
        }

        public Builder(RangeMessageSwitchMap switchMap) {
            // Delegates to the no-argument constructor, so both start from DEFAULT_INSTANCE.
            this();
        }
    }
}
