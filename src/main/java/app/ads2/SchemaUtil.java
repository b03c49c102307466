/*
 * Static helpers that fold another message's unknown fields and extensions into a message through
 * the schema's accessors.
 */
package app.ads2;

/** Merges the parts of messages that every schema treats alike. */
public final class SchemaUtil {
    private SchemaUtil() {
    }

    public static <UT, UB> void mergeUnknownFields(UnknownFieldSchema<UT, UB> schema, Object message, Object other) {
        // Only message is written back; other is only read.
        schema.setToMessage(message, schema.merge(schema.getFromMessage(message), schema.getFromMessage(other)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void mergeExtensions(ProtoSerializer<?> schema, Object message, Object other) {
        ExtensionSet otherExtensions = schema.getExtensions(other);
        // When other has no extensions, message's set is never requested as mutable.
        if (!otherExtensions.fields.isEmpty()) {
            schema.getMutableExtensions(message).mergeFrom(otherExtensions);
        }
    }
}
