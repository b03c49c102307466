/*
 * Defines the verbose logging experiment flag under its string key, with false passed to define as
 * its default.
 */
package app.ads2;

public final class AdLogFlags {
  public static ExperimentFlags<Boolean> verboseLogging =
      ExperimentFlags.define("gads:log:verbose_enabled", false);
}
