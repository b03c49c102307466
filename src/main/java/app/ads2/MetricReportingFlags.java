package app.ads2;

/**
 * Flag for video metric reporting.
 */
public final class MetricReportingFlags {
  public static ExperimentFlags<Boolean> GADS_VIDEO_METRIC_REPORTING_ENABLED = ExperimentFlags.define("gads:video:metric_reporting_enabled", false);
}
