package app.ads2;

public final class AdFlags {
    /**
     * Both flags are off by default.
     */
    public static ExperimentFlags<Boolean> adKeyEnabled = ExperimentFlags.ofBoolean("gads:ad_key_enabled", false);
    public static ExperimentFlags<Boolean> adshieldInstrumentation = ExperimentFlags.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
