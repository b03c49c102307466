package app.ads2;

/** Reads one kind of message from bytes. */
public interface Parser<MessageType extends Message2> {
    MessageType parsePartialFrom(CodedReader input, ProviderCache extensionRegistry);
}
