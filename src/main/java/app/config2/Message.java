package app.config2;

import app.ads2.Message2;

/**
 * A message of its message and builder types: the generated messages' base ({@code
 * app.ads2.Registry}) is one, and its builder is an {@link AbstractBuilder}.
 */
public interface Message<MessageType, BuilderType> extends Message2 {
}
