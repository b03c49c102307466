/*
 * Holds the reporting flags: a sampling ratio defaulting to 0.05, a server URL, and an enable
 * switch that defaults to false.
 */
package app.ads2;

public final class CsiConfig {
  public static ExperimentFlags<Double> csiReportingRatio =
      new ExperimentFlags<>("gads:csi_reporting_ratio", 0.05, 3);
  public static ExperimentFlags<String> csiServerUrl =
      ExperimentFlags.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
  public static ExperimentFlags<Boolean> csiEnabled =
      ExperimentFlags.ofBoolean("gads:enabled_sdk_csi", false);
}
