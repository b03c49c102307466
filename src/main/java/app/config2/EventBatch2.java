/*
 * Protobuf-lite message for a named batch of AppEvent entries, with a timestamp, a duration and a
 * session count. Static helpers change a batch in place and set its presence bit. The nested
 * Builder wraps those helpers with copy-on-write, so a message it has already built is copied
 * before it changes again. The events list is swapped for a mutable copy before any write.
 */
package app.config2;

import java.util.Collections;
import java.util.List;

public final class EventBatch2 extends GeneratedMessageLite<EventBatch2, EventBatch2.Builder> implements MessageLiteOrBuilder {
    public static final EventBatch2 DEFAULT_INSTANCE = new EventBatch2();
    public static volatile MessageFactory<EventBatch2> PARSER;
    // Presence bits: 1 name, 2 timestamp, 4 duration, 8 session count.
    public int bitField;
    public long duration;
    public ProtobufList<AppEvent> events = GeneratedMessageLite.emptyProtobufList();
    public String name = "";
    public int sessionCount;
    public long timestamp;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(EventBatch2.class, DEFAULT_INSTANCE);
    }

    /**
     * ensureEventsIsMutable runs first so the removal works on a writable list. An index outside
     * the list makes the list's remove throw.
     */
    public static void removeEvents(EventBatch2 batch, int index) {
        batch.ensureEventsIsMutable();
        batch.events.remove(index);
    }

    /**
     * Sets presence bit 4 together with the value, so hasDuration turns true even when the value
     * is 0.
     */
    public static void setDuration(EventBatch2 batch, long value) {
        batch.bitField |= 4;
        batch.duration = value;
    }

    public static void addEvents(EventBatch2 batch, AppEvent value) {
        batch.addEventsInternal(value);
    }

    /**
     * Replaces the list outright instead of removing entries, and leaves the presence bits as they
     * are.
     */
    public static void clearEvents(EventBatch2 batch) {
        batch.clearEventsInternal();
    }

    public static void setEvents(EventBatch2 batch, int index, AppEvent value) {
        batch.setEventsInternal(index, value);
    }

    /**
     * Bit 2 marks the timestamp as set; hasTimestamp reads the same bit.
     */
    public static void setTimestamp(EventBatch2 batch, long value) {
        batch.bitField |= 2;
        batch.timestamp = value;
    }

    public static void addAllEvents(EventBatch2 batch, Iterable values) {
        batch.ensureEventsIsMutable();
        AbstractMessageLite.addAll(values, batch.events);
    }

    public static void setName(EventBatch2 batch, String value) {
        batch.setNameInternal(value);
    }

    /**
     * Only an immutable list is copied, and it is copied once. After that the mutable flag stays
     * true, so later writes reuse the same list. Without this step a write could land on the
     * shared list that emptyProtobufList hands out.
     */
    public final void ensureEventsIsMutable() {
        ProtobufList current = this.events;
        if (!((app.ads2.AbstractProtobufList<?>) current).mutable) {
            this.events = GeneratedMessageLite.mutableCopy(current);
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final AppEvent getEvents(int index) {
        return events.get(index);
    }

    public final int getEventsCount() {
        return events.size();
    }

    public final String getName() {
        return name;
    }

    public final boolean hasTimestamp() {
        return (bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        MessageFactory messageFactory;
        // The requested method number is 1-based, so one is subtracted before it indexes
        // SwitchTable.ordinalMap. An unknown index ends in UnsupportedOperationException.
        switch (SwitchTable.ordinalMap[methodToInvoke - 1]) {
            case 1:
                return new EventBatch2();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", AppEvent.class, "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER makes only one
                // DefaultInstanceBasedParser for the class. It is returned after the switch
                // through messageFactory.
                MessageFactory parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                messageFactory = parser;
                break;

            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return messageFactory;
    }

    public final void setEventsInternal(int index, AppEvent value) {
        // getClass() rejects a null value with NullPointerException before the list is touched.
        value.getClass();
        ensureEventsIsMutable();
        events.set(index, value);
    }

    public final void setNameInternal(String value) {
        // The null check runs first, so a null name leaves both bitField and name unchanged.
        value.getClass();
        bitField |= 1;
        this.name = value;
    }

    public final void addEventsInternal(AppEvent value) {
        // Runs the null check before ensureEventsIsMutable, so a null event never causes the list
        // to be copied.
        value.getClass();
        ensureEventsIsMutable();
        events.add(value);
    }

    public final void clearEventsInternal() {
        events = GeneratedMessageLite.emptyProtobufList();
    }

    public final boolean hasDuration() {
        return (bitField & 4) != 0;
    }

    public final long getDuration() {
        return duration;
    }

    public final boolean hasSessionCount() {
        // Bit 8 is the only way to tell a session count of 0 from one that was never set.
        return (bitField & 8) != 0;
    }

    public final int getSessionCount() {
        return sessionCount;
    }

    /**
     * Hands out the live list without copying it; the Builder wraps it as unmodifiable before
     * exposing it.
     */
    public final List<AppEvent> getEventsList() {
        return this.events;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventBatch2, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(SwitchTable switchTable) {
            super(DEFAULT_INSTANCE);
        }

        public final List<AppEvent> getEventsList() {
            // The wrapper is read-only, so callers must change events through the builder's own
            // methods. Those methods handle copy-on-write.
            return Collections.unmodifiableList(instance.getEventsList());
        }

        public final Builder setEvents(int index, AppEvent value) {
            // Copy the built message before changing it again.
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            EventBatch2.setEvents(instance, index, value);
            return this;
        }

        public final Builder setTimestamp(long value) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            EventBatch2.setTimestamp(instance, value);
            return this;
        }

        public final Builder setName(String value) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            EventBatch2.setName(instance, value);
            return this;
        }

        /**
         * The event builder is built first, and the resulting AppEvent is added to this batch's
         * list.
         */
        public final Builder addEvents(AppEvent.Builder eventBuilder) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            EventBatch2.addEvents(instance, (AppEvent) eventBuilder.build());
            return this;
        }

        /**
         * Reads come straight from the current instance and need no copy, because they change
         * nothing.
         */
        public final AppEvent getEvents(int index) {
            return instance.getEvents(index);
        }

        public final int getEventsCount() {
            return instance.getEventsCount();
        }

        public final String getName() {
            return instance.getName();
        }

        public final Builder removeEvents(int index) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            EventBatch2.removeEvents(instance, index);
            return this;
        }

        public final long getTimestamp() {
            return instance.getTimestamp();
        }

        public final long getDuration() {
            return instance.getDuration();
        }
    }
}
