package app.ads2;

/**
 * Various {@link ExperimentFlags} relevant to ads.
 */
public final class AdFlags {
  public static ExperimentFlags<Boolean> mfEnabled = ExperimentFlags.ofBoolean("gads:js_flags:mf", false);
  public static ExperimentFlags<Long> updateInterval =
      ExperimentFlags.ofLong("gads:js_flags:update_interval", 43200000L);
}
