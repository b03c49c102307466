package app.ads2;

/** The message base under the name some of the SDK's files use; it is {@link Registry}. */
public abstract class LiteMessage<MessageType extends Registry<MessageType, BuilderType>, BuilderType extends Registry.Builder<MessageType, BuilderType>>
        extends Registry<MessageType, BuilderType> {
}
