package app.config2;

import app.ads2.Registry;

/**
 * The generated messages' base under the name the measurement protos use; it is
 * {@link Registry}, with the list helpers for their {@link ProtobufList} fields.
 */
public abstract class GeneratedMessageLite<MessageType extends Registry<MessageType, BuilderType>, BuilderType extends Registry.Builder<MessageType, BuilderType>>
        extends Registry<MessageType, BuilderType> {

    /** A changeable copy of a repeated field's list, with room to grow. */
    public static <E> ProtobufList<E> mutableCopy(ProtobufList<E> list) {
        return Registry.mutableCopy((app.ads2.RandomAccessList2<E>) list);
    }

    public static <E> ProtobufList<E> makeMutableCopy(ProtobufList<E> list) {
        return mutableCopy(list);
    }

    /** Parses through the default instance of its message type. */
    public static class DefaultInstanceBasedParser<T extends Registry<T, ?>> extends Registry.DefaultParser<T>
            implements MessageFactory<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
