/*
 * Holds a sequence number and a time as a lite message whose presence bits record which of the two
 * has been set. dynamicMethod answers the base class's requests by step (new instance, builder,
 * message info, default instance, shared parser), with the step picked through MethodSwitchMap.
 */
package app.config2;

import app.ads2.Parser;

/** When an event of a filter was last seen: its sequence number and time. */
public final class Timestamp extends GeneratedMessageLite<Timestamp, Timestamp.Builder> implements MessageLiteOrBuilder {
    public static final Timestamp DEFAULT_INSTANCE = new Timestamp();
    public static volatile Parser<Timestamp> parser;
    /**
     * Bit 1 marks sequence as set and bit 2 marks timestamp; the setters OR their bit in and
     * nothing shown clears it.
     */
    public int bitField;
    public int sequence;
    public long timestamp;

    public static void setSequence(Timestamp message, int value) {
        message.bitField |= 1;
        message.sequence = value;
    }

    public static void setTimestamp(Timestamp message, long value) {
        message.bitField |= 2;
        message.timestamp = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is 1-based, so it indexes the table at method - 1, and the table's
        // value picks the case; any value without a case throws UnsupportedOperationException.
        switch (MethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new Timestamp();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile read lets threads skip the lock once a
                // parser exists, and the second read under the lock keeps two threads from each
                // building one.
                Parser<Timestamp> result = parser;
                if (result == null) {
                    synchronized (Timestamp.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Timestamp, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Registers the default instance under its class as soon as the class is loaded.
        defaultInstanceMap.put(Timestamp.class, DEFAULT_INSTANCE);
    }
}
