/*
 * Creates three boolean flags, each with default true, under one package-scoped config, and keeps
 * only the first in a field. isEnabled reads that flag's current value, and isAvailable always
 * returns true.
 */
package app.config2;

public final class SessionsFlag implements FlagSource3 {
    public static final FlagBase<Boolean> checkOnResetAndEnable2;

    public final boolean isAvailable() {
        return true;
    }

    public final boolean isEnabled() {
        return checkOnResetAndEnable2.get().booleanValue();
    }

    static {
        FlagConfig flagConfig = new FlagConfig(FlagSource.forPackage("com.google.android.gms.measurement"));
        checkOnResetAndEnable2 = FlagBase.createFlag(flagConfig, "measurement.client.sessions.check_on_reset_and_enable2", true);
        FlagBase.createFlag(flagConfig, "measurement.client.sessions.check_on_startup", true);
        FlagBase.createFlag(flagConfig, "measurement.client.sessions.start_session_before_view_screen", true);
    }
}
