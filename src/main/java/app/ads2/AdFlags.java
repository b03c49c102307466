/*
 * Holds four ads experiment flags as public static ExperimentFlags fields. Each pairs a string key
 * with a default value: three booleans default to false, and one long is an update interval.
 */
package app.ads2;

/**
 * Various {@link ExperimentFlags} relevant to ads.
 */
public final class AdFlags {
  public static ExperimentFlags<Boolean> mfEnabled = ExperimentFlags.ofBoolean("gads:js_flags:mf", false);
  public static ExperimentFlags<Long> updateInterval =
      ExperimentFlags.ofLong("gads:js_flags:update_interval", 43200000L);
  public static ExperimentFlags<Boolean> adKeyEnabled = ExperimentFlags.ofBoolean("gads:ad_key_enabled", false);
  public static ExperimentFlags<Boolean> adshieldInstrumentation = ExperimentFlags.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
