/*
 * Mutable static timeouts in milliseconds: 10 seconds for the short timeout and 60 seconds for the
 * default.
 */
package app.ads2;

public final class TimeoutConfig {

  public static int shortTimeoutMs = 10000;
  public static int defaultTimeoutMs = 60000;
}
