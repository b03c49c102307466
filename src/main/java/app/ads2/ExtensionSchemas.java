package app.ads2;

public final class ExtensionSchemas
{
    public static final ProtoSerializer<?> liteSchema;
    public static final ProtoSerializer<?> fullSchema;
    static
    {
        liteSchema = new LiteSchemaProvider();
        fullSchema = loadExtensionSchema();
    }
    // The full schema is only present when its class can be loaded; otherwise null.
    private static ProtoSerializer<?> loadExtensionSchema()
    {
        try
        {
            return (ProtoSerializer<?>)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch(Exception ex)
        {
            return null;
        }
    }
}
