/*
 * Holds start and end times tied to playback parameters; the releaser passed to the constructor is
 * not kept.
 */
package app.ads2;

public final class TimeRange {
  public final PlaybackParameters source;
  public final long start;
  public final long end;

  public TimeRange(final PlaybackParameters source, final long start, final long end, final AudioTrackReleaser releaser) {
    this.source = source;
    this.start = start;
    this.end = end;
  }

  public static long getEnd(TimeRange outer) {
    return outer.end;
  }
}
