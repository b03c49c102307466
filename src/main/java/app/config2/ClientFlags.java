/*
 * Exposes one boolean flag built from a flag source with true as its last argument. getValue reads
 * that flag, while isEnabled answers true without reading it.
 */
package app.config2;

/**
 * Holds the measurement client's string reader flag.
 */
public final class ClientFlags implements FlagProvider {
    public static final FlagBase<Boolean> STRING_READER = FlagBase.create(new FlagConfig(FlagSource.from("com.google.android.gms.measurement")), "measurement.client.string_reader", true);

    public final boolean isEnabled() {
        return true;
    }

    public final boolean getValue() {
        return STRING_READER.getValue().booleanValue();
    }
}
