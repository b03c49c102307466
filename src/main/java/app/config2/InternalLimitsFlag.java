/*
 * Holds one boolean flag, declared with false on the measurement package's flag source, and
 * reports its current value through isEnabled.
 */
package app.config2;

public final class InternalLimitsFlag implements FlagSupplierMarker {
    public static final FlagBase<Boolean> FLAG;

    public final boolean isEnabled() {
        return FLAG.get().booleanValue();
    }

    static {
        FLAG = FlagBase.defineBoolean(new FlagConfig(FlagSource.fromPackage("com.google.android.gms.measurement")), "measurement.validation.internal_limits_internal_event_params", false);
    }
}
