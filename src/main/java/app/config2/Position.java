/*
 * Holds a filter result in four repeated fields: two lists of Long keys, one of Timestamp and one
 * of EventTime. Each starts as the runtime's empty list. The static setters replace a whole field
 * with a fresh copy made by listOf, so a message never shares a list with the caller's Iterable.
 * Default instance registration and dynamicMethod follow the same pattern as the other messages
 * here.
 */
package app.config2;

import app.ads2.Parser;

/** A filter result: the keys that were true, the keys that were decided, and the times of events. */
public final class Position extends GeneratedMessageLite<Position, Position.Builder> implements MessageLiteOrBuilder {
    public static final Position DEFAULT_INSTANCE = new Position();
    public static volatile Parser<Position> parser;
    /**
     * All four fields start as emptyProtobufList(), and the setters replace them rather than
     * adding to them.
     */
    public ProtobufList<Long> trueKeys = emptyProtobufList();
    public ProtobufList<Long> definedKeys = emptyProtobufList();
    public ProtobufList<Timestamp> timestamps = emptyProtobufList();
    public ProtobufList<EventTime> eventTimes = emptyProtobufList();

    /** A copy of values in a new list (a null one fails, as protobuf's addAll does). */
    public static <E> ProtobufList<E> listOf(Iterable<? extends E> values) {
        // Starts from a changeable copy of the empty list so that addAll has something it may
        // write to. The shared empty list itself is left untouched.
        ProtobufList<E> list = mutableCopy(GeneratedMessageLite.<E>emptyProtobufList());
        AbstractMessageLite.addAll(values, list);
        return list;
    }

    public static void setTrueKeys(Position message, Iterable<? extends Long> values) {
        // Replaces the field outright. The earlier contents are dropped, not merged.
        message.trueKeys = listOf(values);
    }

    public static void setDefinedKeys(Position message, Iterable<? extends Long> values) {
        message.definedKeys = listOf(values);
    }

    public static void setTimestamps(Position message, Iterable<? extends Timestamp> values) {
        message.timestamps = listOf(values);
    }

    public static void setEventTimes(Position message, Iterable<? extends EventTime> values) {
        message.eventTimes = listOf(values);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // As in Page, the switch table entry at method - 1 chooses the case.
        switch (MethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new Position();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<Position> result = parser;
                // The parser is built once under the class lock and published through the volatile
                // field.
                if (result == null) {
                    synchronized (Position.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Position, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Puts the default instance into defaultInstanceMap when the class loads.
        defaultInstanceMap.put(Position.class, DEFAULT_INSTANCE);
    }
}
