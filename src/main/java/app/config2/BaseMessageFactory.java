/*
 * Base message factory whose class initialization first fetches the empty extension registry.
 */
package app.config2;

public class BaseMessageFactory<MessageType extends MessageLite> implements MessageFactory<MessageType> {

    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    public BaseMessageFactory() {
    }
}
