package app.ads2;

/** A protocol message: it knows its size, writes itself, and gives a builder to change a copy. */
public interface Message2 {
    int getSerializedSize();

    void writeTo(CodedOutput output);

    byte[] toByteArray();

    ByteString toByteString();

    boolean isInitialized();

    Message2 getDefaultInstanceForType();

    Builder newBuilderForType();

    Builder toBuilder();

    /** Builds a message, field by field or merged from another. */
    interface Builder {
        Builder mergeFrom(Message2 other);

        Message2 build();

        Message2 buildPartial();
    }
}
