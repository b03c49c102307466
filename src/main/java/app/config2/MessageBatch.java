/*
 * Message type with scalar, boolean, nested, list and string fields, where bitField0_ records
 * which optional fields are set. The static block builds DEFAULT_INSTANCE and registers it in
 * GeneratedMessageLite.defaultInstanceMap; dynamicMethod serves new instances, builders, message
 * info, the default instance and a lazily built parser. Builders start from DEFAULT_INSTANCE.
 */
package app.config2;

import java.util.List;

public final class MessageBatch extends GeneratedMessageLite<MessageBatch, MessageBatch.Builder> implements MessageLiteOrBuilder {
    public static final MessageBatch DEFAULT_INSTANCE;
    public static volatile MessageFactory<MessageBatch> PARSER = null;
    /**
     * Presence bits: 1 limit, 2 title, 8 details, 64 cache hint.
     */
    public int bitField0_;
    public PageOptions options_;
    public int limit_;
    public boolean flag_;
    public boolean enabled_;
    public boolean active_;
    public boolean closed_;
    /**
     * Starts as the shared empty list and is copied before the first write.
     */
    public ProtobufList<Page> pages_ = GeneratedMessageLite.emptyProtobufList();
    public String title_ = "";

    public static void setTitle(MessageBatch messageBatch, String str) {
        messageBatch.setTitle(str);
    }

    public void setTitle(String str) {
        // Throws NullPointerException for null before any state changes, so the presence bit is
        // never set without a value.
        str.getClass();
        this.bitField0_ |= 2;
        this.title_ = str;
    }

    public boolean hasLimit() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getLimit() {
        return this.limit_;
    }

    public boolean hasDetails() {
        return (this.bitField0_ & 8) != 0;
    }

    public PageOptions getOptions() {
        PageOptions pageOptions = this.options_;
        // An unset options field reads as PageOptions.DEFAULT_INSTANCE, never null.
        return pageOptions == null ? PageOptions.DEFAULT_INSTANCE : pageOptions;
    }

    public boolean isEnabled() {
        return this.enabled_;
    }

    public List<Page> getPagesList() {
        return this.pages_;
    }

    public int getPagesCount() {
        return this.pages_.size();
    }

    public Page getPages(int i) {
        return this.pages_.get(i);
    }

    public boolean isActive() {
        return this.active_;
    }

    public boolean hasCacheHint() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean isClosed() {
        return this.closed_;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // The switch map turns the 1-based methodToInvoke into a case number; an unmapped entry
        // stays 0 and falls to the default branch, which throws.
        switch (MessageBatchSwitchMap.switchMap[methodToInvoke - 1]) {
            case 1:
                return new MessageBatch();
            case 2:
                return new Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Page.class, "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, and it is read again under the class
                // lock, so only one parser is created even when threads race.
                MessageFactory<MessageBatch> messageFactory = PARSER;
                if (messageFactory == null) {
                    synchronized (MessageBatch.class) {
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
        MessageBatch messageBatch = new MessageBatch();
        // DEFAULT_INSTANCE is assigned before registration, so the map never holds an instance
        // that the field does not also hold.
        DEFAULT_INSTANCE = messageBatch;
        GeneratedMessageLite.defaultInstanceMap.put(MessageBatch.class, messageBatch);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MessageBatch, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MessageBatch.DEFAULT_INSTANCE);
        }

        /**
         * The switch map argument is ignored; this matches the no-argument constructor.
         */
        public Builder(MessageBatchSwitchMap switchMap) {
            super(MessageBatch.DEFAULT_INSTANCE);
        }
    }

    public String getTitle() {
        return this.title_;
    }

    public static void setPages(MessageBatch messageBatch, int i, Page page) {
        messageBatch.setPages(i, page);
    }

    public void setPages(int i, Page page) {
        page.getClass();
        ProtobufList<Page> protobufList = this.pages_;
        // A shared or immutable list is replaced by a mutable copy first, so the default
        // instance's list is never changed.
        if (!((app.ads2.AbstractProtobufList<?>) protobufList).mutable) {
            this.pages_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        // The index must already exist, as List.set requires.
        this.pages_.set(i, page);
    }
}
