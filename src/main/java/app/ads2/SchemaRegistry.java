/*
 * Picks the schema implementations once, when the class loads. FULL_SCHEMA is loaded by reflection
 * and stays null if that class cannot be loaded or constructed. LITE_SCHEMA is always a
 * LiteSchema, so callers must allow for a null FULL_SCHEMA.
 */
package app.ads2;

public final class SchemaRegistry {
    public static final Schema FULL_SCHEMA;
    public static final Schema LITE_SCHEMA;

    static {
        Schema fullSchema = null;
        try {
            fullSchema = (Schema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // the full protobuf runtime is not available
        }
        FULL_SCHEMA = fullSchema;
        LITE_SCHEMA = new LiteSchema();
    }
}
