/*
 * A lite message wrapping one repeated field of FlagType entries. Reads return the backing list
 * directly, and addEvent appends after making the list mutable. EventListBuilder builds each
 * FlagType.Builder it is given and appends the result to its own instance, copying that instance
 * first if it has already been built. dynamicMethod serves the message runtime with new instances,
 * a builder, message info, the default instance and a lazily created parser. The static block
 * registers the default instance under the class.
 */
package app.config2;

import app.ads2.Parser;

import java.util.List;

public final class EventList extends GeneratedMessageLite<EventList, EventList.EventListBuilder> implements MessageLiteOrBuilder {
    public static final EventList defaultInstance = new EventList();
    public static volatile Parser<EventList> parser;
    /**
     * Starts as the shared immutable empty list and is replaced by a mutable copy on the first
     * add.
     */
    public ProtobufList<FlagType> events_ = GeneratedMessageLite.emptyProtobufList();

    public EventList() {
    }

    /**
     * Returns the backing list itself, so later adds can swap events_ for a copy that an earlier
     * caller's reference will not see.
     */
    public final List<FlagType> getEventsList() {
        return this.events_;
    }

    public final FlagType getEvent(int index) {
        return this.events_.get(index);
    }

    public final void addEvent(FlagType value) {
        // Rejects a null entry with NullPointerException before the list is copied or changed.
        value.getClass();
        ProtobufList<FlagType> list = this.events_;
        // A frozen list cannot be added to, so it is copied first, and the copy becomes events_.
        if (!((app.ads2.AbstractProtobufList<?>) list).mutable) {
            this.events_ = GeneratedMessageLite.makeMutableCopy(list);
        }
        this.events_.add(value);
    }

    public static void addEvent(EventList list, FlagType value) {
        list.addEvent(value);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The 1-based method index is mapped through methodToInvoke, and an unmapped case throws
        // UnsupportedOperationException.
        switch (MessageSwitchMap.methodToInvoke[i - 1]) {
            case 1:
                return new EventList();
            case 2:
                return new EventListBuilder(null);
            case 3:
                Object[] objects = {"", FlagType.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked under the class lock, so concurrent first calls share one parser.
                Parser<EventList> parser2 = parser;
                if (parser2 == null) {
                    synchronized (EventList.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultParser<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after defaultInstance is set, so the registry never holds null for this class.
        GeneratedMessageLite.defaultInstanceMap.put(EventList.class, defaultInstance);
    }

    public static final class EventListBuilder extends GeneratedMessageLite.Builder<EventList, EventListBuilder> implements MessageLiteOrBuilder {
        public EventListBuilder() {
            super(EventList.defaultInstance);
        }

        public EventListBuilder(MessageSwitchMap switchMap) {
            super(EventList.defaultInstance);
        }

        public final EventListBuilder addEvent(FlagType.Builder value) {
            // Copies the instance if it has already been returned by build(), so earlier built
            // lists are not changed.
            if (this.isBuilt) {
                this.copyOnWriteInternal();
                this.isBuilt = false;
            }
            // build() runs on every call, so passing the same builder twice appends two separately
            // built entries.
            EventList.addEvent(this.instance, (FlagType) value.build());
            return this;
        }
    }
}
