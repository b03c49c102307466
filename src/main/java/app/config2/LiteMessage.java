/*
 * Gives the message base class some extra entry points. buildMessageInfo forwards to
 * newMessageInfo, and copyDefault forwards to createBuilder. The nested GeneratedBuilder and
 * DefaultFactory only pass the default instance to their parents' constructors, so builders and
 * parsers made through them start from that instance.
 */
package app.config2;

import app.ads2.Message2;
import app.ads2.Registry;

/** The message base under another of its names ({@link GeneratedMessageLite}). */
public abstract class LiteMessage<MessageType extends Registry<MessageType, BuilderType>, BuilderType extends Registry.Builder<MessageType, BuilderType>>
        extends GeneratedMessageLite<MessageType, BuilderType> {

    public static Object buildMessageInfo(Message2 defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    /** A new builder of this message's type. */
    public final BuilderType copyDefault() {
        // The builder comes from createBuilder, so what it starts from is whatever createBuilder
        // gives.
        return createBuilder();
    }

    public abstract static class GeneratedBuilder<MessageType extends Registry<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>>
            extends Registry.Builder<MessageType, BuilderType> {
        public GeneratedBuilder(MessageType defaultInstance) {
            super(defaultInstance);
        }
    }

    public static class DefaultFactory<T extends Registry<T, ?>> extends DefaultInstanceBasedParser<T> {
        public DefaultFactory(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
