/*
 * Reports a length and whether a given instant lies within it.
 */
package app.ads2;

public interface DurationSource {
  boolean contains(long instant);

  long getDuration();
}
