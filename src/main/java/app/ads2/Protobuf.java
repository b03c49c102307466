/*
 * Maps each message class to its schema, building it on first request and then sharing it.
 * Registry.schema calls schemaFor with the concrete class of the message.
 */
package app.ads2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Builds and caches the schema of each message class from its message info. */
public final class Protobuf {
    public static final ConcurrentMap<Class<?>, MutableOperations<?>> schemas = new ConcurrentHashMap<>();

    private Protobuf() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableOperations<?> schemaFor(Class<?> messageClass) {
        MutableOperations<?> schema = schemas.get(messageClass);
        if (schema == null) {
            CacheEntryInfo info = MessageInfoFactory.INSTANCE.messageInfoFor(messageClass);
            if (info.isValid()) {
                // Message-set wire format: only unknown fields and extensions.
                schema = new GeneratedMessageSchema(UnknownFieldSchema.LITE, ExtensionSchemas.liteSchema, info.getKeyData());
            } else {
                schema = MessageSchema.newSchema((MessageInfo) info);
            }
            // Two threads may both miss and build a schema for the same class. putIfAbsent keeps
            // whichever was stored first, and the other thread returns that one, so every caller
            // ends up with the same schema object.
            MutableOperations<?> previous = schemas.putIfAbsent(messageClass, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
