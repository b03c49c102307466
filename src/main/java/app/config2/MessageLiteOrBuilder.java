package app.config2;

/** A message or its builder: both hand out the message type's default instance. */
public interface MessageLiteOrBuilder {
    Object getDefaultInstanceForType();
}
