package app.ads2;

/** Reads, stores and freezes the unknown fields of a message; T is the stored set, B its builder. */
public abstract class UnknownFieldSchema<T, B> {
    /** The schema of the lite runtime, where a message's unknown fields are an UnknownFields. */
    public static final UnknownFieldSchema<UnknownFields, UnknownFields> LITE = new UnknownFieldSchema<UnknownFields, UnknownFields>() {
        @Override
        public UnknownFields getFromMessage(Object message) {
            return ((Registry<?, ?>) message).unknownFields;
        }

        @Override
        public UnknownFields builderFor(Object message) {
            Registry<?, ?> registry = (Registry<?, ?>) message;
            if (registry.unknownFields == UnknownFields.DEFAULT) {
                registry.unknownFields = UnknownFields.create();
            }
            return registry.unknownFields;
        }

        @Override
        public void setBuilderToMessage(Object message, UnknownFields fields) {
            ((Registry<?, ?>) message).unknownFields = fields;
        }

        @Override
        public UnknownFields merge(UnknownFields message, UnknownFields other) {
            return other.count == 0 ? message : UnknownFields.join(message, other);
        }

        @Override
        public void setToMessage(Object message, UnknownFields fields) {
            ((Registry<?, ?>) message).unknownFields = fields;
        }

        @Override
        public void addLengthDelimited(UnknownFields fields, int number, ByteString value) {
            fields.store((number << 3) | 2, value);
        }

        @Override
        public boolean mergeOneField(UnknownFields fields, CodedReader reader) {
            int tag = reader.getLastTag();
            switch (tag & 7) {
                case 0:
                    fields.store(tag, reader.readInt64());
                    return true;
                case 1:
                    fields.store(tag, reader.readFixed64());
                    return true;
                case 2:
                    fields.store(tag, reader.readBytes());
                    return true;
                case 5:
                    fields.store(tag, reader.readFixed32());
                    return true;
                case 3:
                    // Groups are read past and not kept.
                    return reader.skipField();
                case 4:
                    return false;
                default:
                    throw ReadException.invalidWireType();
            }
        }

        @Override
        public void makeImmutable(Object message) {
            getFromMessage(message).makeImmutable();
        }
    };

    public abstract T getFromMessage(Object message);

    /** The message's unknown fields, made changeable and set on it. */
    public abstract B builderFor(Object message);

    public abstract void setBuilderToMessage(Object message, B builder);

    /** Other's fields after message's. */
    public abstract T merge(T message, T other);

    public abstract void setToMessage(Object message, T fields);

    public abstract void addLengthDelimited(B builder, int number, ByteString value);

    /** Keeps the field of the reader's last tag; false at an end-group tag. */
    public abstract boolean mergeOneField(B builder, CodedReader reader);

    public abstract void makeImmutable(Object message);
}
