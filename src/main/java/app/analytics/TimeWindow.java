/*
 * Mutable holder of millisecond times for one window: its bounds, the first and last times seen,
 * and its duration.
 */
package app.analytics;

public final class TimeWindow {

  public long startMillis;

  public long endMillis;

  public long firstSeenMillis;
  public long lastSeenMillis;

  public long durationMillis;
}
