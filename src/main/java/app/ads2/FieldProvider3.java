/*
 * Provides the AppConfig stored in a JsonHolder's metadata field, through either an instance or
 * the static helper, and throws via the null check when it is absent.
 */
package app.ads2;

public final class FieldProvider3 implements Provider2 {
    public final JsonHolder module;

    public FieldProvider3(JsonHolder jsonHolder) {
        this.module = jsonHolder;
    }

    public static AppConfig provideValue(JsonHolder jsonHolder) {
        AppConfig metadata = jsonHolder.metadata;
        NoOpHolder2.checkNotNull(metadata, "Cannot return null from a non-@Nullable @Provides method");
        return metadata;
    }

    @Override
    public final Object get() {
        // The field is read on every call, so later changes to the holder are seen.
        AppConfig metadata = this.module.metadata;
        NoOpHolder2.checkNotNull(metadata, "Cannot return null from a non-@Nullable @Provides method");
        return metadata;
    }
}
