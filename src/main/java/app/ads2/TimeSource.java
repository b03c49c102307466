/*
 * Clock abstraction: current time, duration adjustment, and a readiness flag.
 */
package app.ads2;

public interface TimeSource {
  long now();

  long adjust(long duration);

  boolean isReady();
}
