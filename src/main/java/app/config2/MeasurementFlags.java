/*
 * Declares four measurement flags on one shared flag source in the static initializer and exposes
 * only the remote-loading flag through isEnabled.
 */
package app.config2;

public final class MeasurementFlags implements ConfigMarker {
    public static final FlagBase<Boolean> ALLOW_REMOTE_DYNAMITE;

    static {
        // All four definitions share this one configuration object, so they read from the same
        // source.
        FlagConfig fromPackage = new FlagConfig(FlagSource.fromPackage("com.google.android.gms.measurement"));
        ALLOW_REMOTE_DYNAMITE = FlagBase.defineBoolean(fromPackage, "measurement.sdk.dynamite.allow_remote_dynamite3", true);
        FlagBase.defineBoolean(fromPackage, "measurement.collection.init_params_control_enabled", true);
        FlagBase.defineBoolean(fromPackage, "measurement.sdk.dynamite.use_dynamite3", true);
        FlagBase.defineLong(fromPackage, "measurement.id.sdk.dynamite.use_dynamite", 0L);
    }

    public final boolean isEnabled() {
        return ALLOW_REMOTE_DYNAMITE.get().booleanValue();
    }
}
