/*
 * Exposes one boolean flag, created with default true under a package-scoped flag config.
 * isEnabled reads the flag's current value, and isAvailable always returns true.
 */
package app.config2;

public final class FreerideFlag implements FlagSource4 {
    public static final FlagBase<Boolean> freerideEngagementFix;

    public final boolean isAvailable() {
        return true;
    }

    public final boolean isEnabled() {
        return freerideEngagementFix.get().booleanValue();
    }

    static {
        FlagConfig flagConfig = new FlagConfig(FlagSource.forPackage("com.google.android.gms.measurement"));
        freerideEngagementFix = FlagBase.createFlag(flagConfig, "measurement.client.freeride_engagement_fix", true);
    }
}
