/*
 * Holds a message with optional timestamp, name, origin, amount and value fields. Each setter
 * records the field's presence in a bit of bitField, which the has methods test. A shared default
 * instance is registered with LiteMessage when the class loads and is the starting point for
 * newBuilder. dynamicMethod answers the base class's requests for new instances, builders, message
 * info, the default instance and the parser.
 */
package app.config2;

public final class EventParams extends LiteMessage<EventParams, EventParams.Builder> implements LiteMessageAccessor {
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully constructed
     * parser to other threads.
     */
    public static volatile MessageFactory<EventParams> parser;
    public static final EventParams defaultInstance = new EventParams();
    /**
     * Presence bits: 1 is timestamp, 2 is name, 4 is origin, 8 is amount and 32 is value.
     */
    public int bitField;
    public long timestamp;
    /**
     * String fields start empty rather than null, and their setters reject null.
     */
    public String name = "";
    public long amount;
    public String origin = "";
    public float ratio;
    public double value;

    static {
        LiteMessage.defaultInstanceMap.put(EventParams.class, defaultInstance);
    }

    public static final class Builder extends LiteMessage.GeneratedBuilder<EventParams, Builder> implements LiteMessageAccessor {
        public Builder(SwitchMap switchMap) {
            super(EventParams.defaultInstance);
        }

        public Builder() {
            super(EventParams.defaultInstance);
        }

        /**
         * When isBuilt is set, copyOnWrite runs and the flag is cleared before the change, so
         * later setters skip the copy. Each setter returns this, so calls can be chained.
         */
        public final Builder setTimestamp(long timestamp) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventParams.setTimestamp(this.instance, timestamp);
            return this;
        }

        /**
         * Follows the same copy step and then sets the name and its presence bit 2 through the
         * static setter.
         */
        public final Builder setName(String name) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventParams.setName(this.instance, name);
            return this;
        }

        /**
         * Follows the same copy step and then sets the amount and its presence bit 8.
         */
        public final Builder setAmount(long amount) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventParams.setAmount(this.instance, amount);
            return this;
        }
    }

    public static void clearOrigin(EventParams eventParams) {
        // -5 equals ~4, so only the origin bit is cleared, and the origin reverts to the default
        // instance's value.
        eventParams.bitField &= -5;
        eventParams.origin = defaultInstance.origin;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasValue() {
        return (this.bitField & 32) != 0;
    }

    public final double getValue() {
        return this.value;
    }

    public final boolean hasAmount() {
        return (this.bitField & 8) != 0;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final boolean hasOrigin() {
        return (this.bitField & 4) != 0;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final void setName(String name) {
        // getClass throws NullPointerException for a null name before any field changes.
        name.getClass();
        this.bitField |= 2;
        this.name = name;
    }

    public final void setOrigin(String origin) {
        // A null origin throws the same way before bitField changes.
        origin.getClass();
        this.bitField |= 4;
        this.origin = origin;
    }

    public static void clearValue(EventParams eventParams) {
        // -33 equals ~32, so only the value bit is cleared.
        eventParams.bitField &= -33;
        eventParams.value = 0.0d;
    }

    public static void setValue(EventParams eventParams, double value) {
        eventParams.bitField |= 32;
        eventParams.value = value;
    }

    public static void clearAmount(EventParams eventParams) {
        // -9 equals ~8, so only the amount bit is cleared.
        eventParams.bitField &= -9;
        eventParams.amount = 0;
    }

    public static void setAmount(EventParams eventParams, long amount) {
        eventParams.bitField |= 8;
        eventParams.amount = amount;
    }

    public static Builder newBuilder() {
        // The copy of the default instance comes back cast as a Builder.
        return (Builder) defaultInstance.copyDefault();
    }

    public static void setTimestamp(EventParams eventParams, long timestamp) {
        eventParams.bitField |= 1;
        eventParams.timestamp = timestamp;
    }

    public static void setName(EventParams eventParams, String name) {
        eventParams.setName(name);
    }

    public static void setOrigin(EventParams eventParams, String origin) {
        eventParams.setOrigin(origin);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number indexes SwitchMap.cases at method-1, so numbering starts at 1. Any
        // case value not listed throws UnsupportedOperationException.
        switch (SwitchMap.cases[method - 1]) {
            case 1:
                return new EventParams();
            case 2:
                return new Builder(null);
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", "", ""};
                    return LiteMessage.buildMessageInfo(defaultInstance, "", objects);
                }
            case 4:
                return defaultInstance;
            case 5:
                {
                    // Lazily creates the shared parser with double-checked locking.
                    MessageFactory result = EventParams.parser;
                    if (result == null) {
                        synchronized (EventParams.class) {
                            result = EventParams.parser;
                            if (result == null) {
                                result = new LiteMessage.DefaultFactory<>(defaultInstance);
                                EventParams.parser = result;
                            }
                        }
                    }
                    return result;
                }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
