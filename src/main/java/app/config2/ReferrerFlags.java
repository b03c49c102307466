/*
 * Exposes a boolean flag, read from a measurement-package flag configuration, together with a
 * constant that is always true.
 */
package app.config2;

public final class ReferrerFlags implements ReferrerFlagsProvider {
    public static final FlagBase<Boolean> delayedInstallReferrerFlag;

    public boolean getDelayedInstallReferrer() {
        // Reads the flag's current value on every call rather than caching it.
        return delayedInstallReferrerFlag.get().booleanValue();
    }

    public boolean alwaysEnabled() {
        return true;
    }

    static {
        FlagConfig flagConfig = new FlagConfig(FlagSource.fromPackage("com.google.android.gms.measurement"));
        // Defaults to false when the source supplies no value.
        delayedInstallReferrerFlag = FlagBase.defineBoolean(flagConfig, "measurement.sdk.referrer.delayed_install_referrer_api", false);
        // Defined at class load in the same configuration, with a default of 0.
        FlagBase.defineLong(flagConfig, "measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }
}
