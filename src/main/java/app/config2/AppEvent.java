/*
 * A lite protocol-buffer message holding a name, an origin, a double value, a microsecond
 * timestamp, a float ratio and a nested list of child AppEvent messages. Field presence lives in
 * the flags bitmask: each setter sets a bit and each clear method resets both the bit and the
 * field. AppEventBuilder mutates its own instance through the static setters, first copying that
 * instance if build() has already handed it out. The message runtime reaches everything else
 * through dynamicMethod, and the static block registers the default instance for lookup by class.
 */
package app.config2;

import app.ads2.Parser;

import java.util.List;

public final class AppEvent extends GeneratedMessageLite<AppEvent, AppEvent.AppEventBuilder> implements MessageLiteOrBuilder {
    public static final AppEvent defaultInstance = new AppEvent();
    public static volatile Parser<AppEvent> parser;
    public ProtobufList<AppEvent> children_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Presence bits: 1 name, 2 origin, 4 timestamp, 8 ratio, 16 value. A field left at its default
     * but explicitly set still reports has*() as true.
     */
    public int flags;
    public String name_ = "";
    public String origin_ = "";
    public float ratio;
    public long timestampMicros_;
    public double value_;

    public AppEvent() {
    }

    public final boolean hasName() {
        return (this.flags & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final void setName(String value) {
        // Calling getClass() throws NullPointerException for a null argument before the flag or
        // field is touched, so a failed call leaves the message unchanged.
        value.getClass();
        this.flags |= 1;
        this.name_ = value;
    }

    public static void setName(AppEvent event, String value) {
        event.setName(value);
    }

    public final List<AppEvent> getChildren() {
        return this.children_;
    }

    public final int getChildrenCount() {
        return this.children_.size();
    }

    public final void setOrigin(String value) {
        value.getClass();
        this.flags |= 2;
        this.origin_ = value;
    }

    public static void setOrigin(AppEvent event, String value) {
        event.setOrigin(value);
    }

    public static void setValue(AppEvent event, double value) {
        event.flags |= 16;
        event.value_ = value;
    }

    public static void clearValue(AppEvent event) {
        // -17 is ~16, so only the value bit is cleared; for example, flags 22 (bits 16, 4 and 2)
        // becomes 6.
        event.flags &= -17;
        event.value_ = 0.0d;
    }

    public final boolean hasValue() {
        return (this.flags & 16) != 0;
    }

    public final double getValue() {
        return this.value_;
    }

    public static void setTimestampMicros(AppEvent event, long value) {
        event.flags |= 4;
        event.timestampMicros_ = value;
    }

    public static void clearTimestampMicros(AppEvent event) {
        // -5 is ~4, so only the timestamp bit is cleared and the other presence bits survive.
        event.flags &= -5;
        event.timestampMicros_ = 0;
    }

    public final boolean hasTimestampMicros() {
        return (this.flags & 4) != 0;
    }

    public final long getTimestampMicros() {
        return this.timestampMicros_;
    }

    public final boolean hasRatio() {
        return (this.flags & 8) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public static void addAllChildren(AppEvent event, Iterable values) {
        // Makes children_ mutable before the bulk add, so a frozen or shared empty list is never
        // written to.
        event.ensureChildrenMutable();
        AbstractMessageLite.addAll(values, event.children_);
    }

    public final void ensureChildrenMutable() {
        ProtobufList<AppEvent> list = this.children_;
        // A frozen list, such as the shared empty one, is swapped for a mutable copy, so children_
        // may point to a new object after this call.
        if (!((app.ads2.AbstractProtobufList<?>) list).mutable) {
            this.children_ = GeneratedMessageLite.makeMutableCopy(list);
        }
    }

    public final void addChild(AppEvent value) {
        value.getClass();
        ensureChildrenMutable();
        this.children_.add(value);
    }

    public static void addChild(AppEvent event, AppEvent child) {
        event.addChild(child);
    }

    public final void clearChildren() {
        // Swaps in the shared empty list instead of clearing in place, so a list obtained earlier
        // from getChildren keeps its elements.
        this.children_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearChildren(AppEvent event) {
        event.clearChildren();
    }

    public final boolean hasOrigin() {
        return (this.flags & 2) != 0;
    }

    public final String getOrigin() {
        return this.origin_;
    }

    public static void clearOrigin(AppEvent event) {
        // -3 is ~2, so only the origin bit is cleared, and the field takes the default instance's
        // value, which is the empty string.
        event.flags &= -3;
        event.origin_ = defaultInstance.origin_;
    }

    public static AppEventBuilder newBuilder() {
        // The builder starts from the default instance, so every field begins unset.
        return (AppEventBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is 1-based and indexes methodToInvoke, whose entry picks the case; any entry without a
        // case below throws UnsupportedOperationException.
        switch (MessageSwitchMap.methodToInvoke[i - 1]) {
            case 1:
                return new AppEvent();
            case 2:
                return new AppEventBuilder(null);
            case 3:
                Object[] objects = {"", "", "", "", "", "", "", AppEvent.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the volatile field is read without a lock and read again
                // under the class lock, so racing threads create only one DefaultParser.
                Parser<AppEvent> parser2 = parser;
                if (parser2 == null) {
                    synchronized (AppEvent.class) {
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
        // defaultInstance is initialised earlier in textual order, so a non-null instance is
        // registered under AppEvent.class when the class loads.
        GeneratedMessageLite.defaultInstanceMap.put(AppEvent.class, defaultInstance);
    }

    public static final class AppEventBuilder extends GeneratedMessageLite.Builder<AppEvent, AppEventBuilder> implements MessageLiteOrBuilder {
        public AppEventBuilder() {
            super(AppEvent.defaultInstance);
        }

        public AppEventBuilder(MessageSwitchMap switchMap) {
            super(AppEvent.defaultInstance);
        }

        public final AppEventBuilder setName(String name) {
            // Once build() has returned the current instance, copyOnWriteInternal gives the
            // builder a fresh copy so the built message is not altered; resetting isBuilt lets
            // later chained setters skip the copy.
            if (this.isBuilt) {
                copyOnWriteInternal();
                this.isBuilt = false;
            }
            AppEvent.setName(this.instance, name);
            return this;
        }

        public final AppEventBuilder setOrigin(String origin) {
            if (this.isBuilt) {
                copyOnWriteInternal();
                this.isBuilt = false;
            }
            AppEvent.setOrigin(this.instance, origin);
            return this;
        }

        public final AppEventBuilder setValue(double value) {
            if (this.isBuilt) {
                copyOnWriteInternal();
                this.isBuilt = false;
            }
            AppEvent.setValue(this.instance, value);
            return this;
        }

        public final AppEventBuilder setTimestampMicros(long value) {
            if (this.isBuilt) {
                copyOnWriteInternal();
                this.isBuilt = false;
            }
            AppEvent.setTimestampMicros(this.instance, value);
            return this;
        }
    }
}
