/*
 * A protobuf-lite message holding an int sequence and a repeated list of long times. The static
 * setters write into a given message. dynamicMethod answers the base class's requests for a new
 * instance, a builder, schema info, the default instance and a lazily made shared parser.
 */
package app.config2;

import app.ads2.Parser;

/** The times an event of a filter was seen: its sequence number and the times. */
public final class EventTime extends GeneratedMessageLite<EventTime, EventTime.Builder> implements MessageLiteOrBuilder {
    public static final EventTime DEFAULT_INSTANCE = new EventTime();
    public static volatile Parser<EventTime> parser;
    /**
     * Bit 1 records that sequence was set.
     */
    public int bitField;
    public int sequence;
    public ProtobufList<Long> times = emptyProtobufList();

    public static void setSequence(EventTime message, int value) {
        message.bitField |= 1;
        message.sequence = value;
    }

    public static void setTimes(EventTime message, Iterable<? extends Long> values) {
        message.ensureTimesMutable();
        AbstractMessageLite.addAll(values, message.times);
    }

    public final void ensureTimesMutable() {
        // times may be an unmodifiable list, such as the initial empty one, so a changeable copy
        // replaces it before any addition.
        if (!((app.ads2.AbstractProtobufList<?>) times).mutable) {
            times = mutableCopy(times);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based, so it is shifted down by one to index the switch table, whose entry
        // picks the case.
        switch (MethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new EventTime();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field is read without the lock, then again under it, so racing
                // threads end up sharing one parser.
                Parser<EventTime> result = parser;
                if (result == null) {
                    synchronized (EventTime.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<EventTime, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        defaultInstanceMap.put(EventTime.class, DEFAULT_INSTANCE);
    }
}
