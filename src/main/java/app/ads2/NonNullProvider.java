/*
 * Provides a new NoOpListener2 as a ConfigMarker on every get; the null check cannot fail.
 */
package app.ads2;

public final class NonNullProvider implements Provider2 {
    @Override
    public final Object get() {
        ConfigMarker configMarker = new NoOpListener2();
        NoOpHolder2.checkNotNull(configMarker, "Cannot return null from a non-@Nullable @Provides method");
        return configMarker;
    }
}
