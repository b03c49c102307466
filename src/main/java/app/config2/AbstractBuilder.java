/*
 * Gives message builders merge entry points that cast this builder to GeneratedMessageLite.Builder
 * and forward to its mergeFrom overloads, returning the same builder for chaining.
 */
package app.config2;

public abstract class AbstractBuilder<
        MessageType extends Message<MessageType, BuilderType>,
        BuilderType extends AbstractBuilder<MessageType, BuilderType>>
        implements CloneableBase {

    /**
     * Accepts other only when it is an instance of the builder's default-instance class; any other
     * message type is refused with IllegalArgumentException.
     */
    public final CloneableBase mergeFrom4(ConfigurationHolder other) {
        // Subclasses must also be GeneratedMessageLite.Builder, or this cast throws
        // ClassCastException.
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this;
        if (builder.defaultInstance.getClass().isInstance(other)) {
            builder.mergeFrom((GeneratedMessageLite) other);
            return builder;
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public final CloneableBase mergeFrom3(byte[] input) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this;
        // Merges the whole array, offset 0 to input.length, with the empty extension registry.
        builder.mergeFrom(input, 0, input.length, ExtensionRegistryLite.getEmptyRegistry());
        return builder;
    }

    public final CloneableBase mergeFrom2(byte[] input, ExtensionRegistryLite extensionRegistry) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this;
        builder.mergeFrom(input, 0, input.length, extensionRegistry);
        return builder;
    }

}
