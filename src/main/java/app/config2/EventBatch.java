/*
 * Defines a lite protocol message holding a count, two flags, and repeated lists of service
 * configs and message batches. The index setters copy a list into a mutable one before writing,
 * because the shared empty list or a frozen list cannot be changed in place. The getters read the
 * lists directly. dynamicMethod answers runtime requests for instances, builders, message info and
 * the shared parser, and the static block registers the default instance by class.
 */
package app.config2;

import app.ads2.Parser;

import java.util.List;

public final class EventBatch extends GeneratedMessageLite<EventBatch, EventBatch.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<EventBatch> PARSER;
    public static final EventBatch DEFAULT_INSTANCE = new EventBatch();
    /**
     * Holds presence bits; hasFlag reads bit 0.
     */
    public int bitField0;
    public int count_;
    public boolean enabled_;
    /**
     * Both lists start as the shared empty list, so the first write through a setter makes a copy.
     */
    public ProtobufList<MessageBatch> messageBatches_ = GeneratedMessageLite.emptyProtobufList();
    public ProtobufList<ServiceConfig> serviceConfigs_ = GeneratedMessageLite.emptyProtobufList();
    public boolean visible_;

    public final int getCount() {
        return this.count_;
    }

    public final List<ServiceConfig> getServiceConfigList() {
        return this.serviceConfigs_;
    }

    public final int getServiceConfigCount() {
        return this.serviceConfigs_.size();
    }

    public final List<MessageBatch> getMessageBatchList() {
        return this.messageBatches_;
    }

    /**
     * The request index is 1-based: request 1 reads methodMap[0].
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // the runtime's request index is translated through the generated switch table
        switch (ParserInput.methodMap[method - 1]) {
            case 1:
                return new EventBatch();
            case 2:
                return new Builder(null);
            case 3:
                // The element classes of the two repeated message fields are passed, so the
                // runtime knows what type to build for their entries.
                Object[] objArr = {"", "", "", ServiceConfig.class, "", MessageBatch.class, "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER ensures only one parser is created
                // even when threads race.
                Parser<EventBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventBatch, EventBatch.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EventBatch.DEFAULT_INSTANCE);
        }

        /**
         * The argument is unused; the builder starts from the default instance.
         */
        public Builder(ParserInput parserInput) {
            super(EventBatch.DEFAULT_INSTANCE);
        }
    }

    public final void setServiceConfig(int i, ServiceConfig serviceConfig) {
        // getClass serves as a null check: a null config throws NullPointerException before the
        // list is touched.
        serviceConfig.getClass();
        ProtobufList<ServiceConfig> list = this.serviceConfigs_;
        // copy the list before writing when it has been made immutable
        if (!((app.ads2.AbstractProtobufList<?>) list).mutable) {
            this.serviceConfigs_ = GeneratedMessageLite.mutableCopy(list);
        }
        // set only replaces an existing element, so i must name a current index; it never grows
        // the list.
        this.serviceConfigs_.set(i, serviceConfig);
    }

    /**
     * Static form of the instance setter, with the target message passed explicitly.
     */
    public static void setServiceConfig(EventBatch eventBatch, int i, ServiceConfig serviceConfig) {
        eventBatch.setServiceConfig(i, serviceConfig);
    }

    public final ServiceConfig getServiceConfig(int i) {
        return this.serviceConfigs_.get(i);
    }

    public final boolean hasFlag() {
        // True only when bit 0 is set: for example, bitField0 0b101 gives true and 0b100 gives
        // false.
        return (this.bitField0 & 1) == 1;
    }

    public final void setMessageBatch(int i, MessageBatch messageBatch) {
        // A null batch throws NullPointerException here, before any copy is made.
        messageBatch.getClass();
        ProtobufList<MessageBatch> list = this.messageBatches_;
        // copy the list before writing when it has been made immutable
        if (!((app.ads2.AbstractProtobufList<?>) list).mutable) {
            this.messageBatches_ = GeneratedMessageLite.mutableCopy(list);
        }
        this.messageBatches_.set(i, messageBatch);
    }

    public static void setMessageBatch(EventBatch eventBatch, int i, MessageBatch messageBatch) {
        eventBatch.setMessageBatch(i, messageBatch);
    }

    public final MessageBatch getMessageBatch(int i) {
        // Reads the current list directly, so an index outside 0..size-1 fails in the list.
        return this.messageBatches_.get(i);
    }

    public final int getMessageBatchCount() {
        return this.messageBatches_.size();
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(EventBatch.class, DEFAULT_INSTANCE);
    }
}
