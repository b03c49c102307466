/*
 * Exposes one boolean flag, created with default false under a package-scoped flag config.
 * isEnabled reads the flag's current value, and isAvailable always returns true.
 */
package app.config2;

public final class FirebaseInstanceIdFlag implements FlagSource2 {
    public static final FlagBase<Boolean> disableFirebaseInstanceId;

    public final boolean isAvailable() {
        return true;
    }

    public final boolean isEnabled() {
        return disableFirebaseInstanceId.get().booleanValue();
    }

    static {
        FlagConfig flagConfig = new FlagConfig(FlagSource.forPackage("com.google.android.gms.measurement"));
        disableFirebaseInstanceId = FlagBase.createFlag(flagConfig, "measurement.integration.disable_firebase_instance_id", false);
    }
}
