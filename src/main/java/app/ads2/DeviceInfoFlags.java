package app.ads2;

/**
 * Experiment flags for device info.
 */
public final class DeviceInfoFlags {
  /**
   * The expiry time for device info caching. The default value is 300000 milliseconds, or 5
   * minutes.
   */
  public static ExperimentFlags<Long> deviceInfoCachingExpiry = ExperimentFlags.define(
    "gads:device_info_caching_expiry_ms:expiry", Long.valueOf(300000L));
}
