package app.ads2;

public final class SchemaLoader
{
    public static final MarkerInterface fullSchema;
    public static final MarkerInterface liteSchema;

    static {
        // The full schema stays null when the full protobuf runtime is not present.
        MarkerInterface schema = null;
        try {
            schema = (MarkerInterface) Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                .getDeclaredConstructor()
                .newInstance();
        } catch (Exception e) {}
        fullSchema = schema;
        liteSchema = new ResultMapper();
    }
}
