/*
 * Maps a playback time to a byte offset using parallel per-chunk arrays of start times and
 * offsets. It reports the total duration, derived once in the constructor, through now().
 */
package app.ads2;

public final class ChunkIndexSeekMap implements TimeSource {

  public final long[] offsets;
  public final long[] timesUs;
  public final int length;
  public final long durationUs;

  public ChunkIndexSeekMap(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {

    this.offsets = offsets;
    this.timesUs = timesUs;
    length = sizes.length;
    if (length > 0) {      
      // Only the last chunk's duration is read. For example, timesUs {0, 5000} and durationsUs
      // {5000, 4000} give 9000.
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final long now() {
    return durationUs;
  }

  @Override
  public final long adjust(long timeUs) {
    int index = ObjectUtil.binarySearch(timesUs, timeUs, true);
    return offsets[index];
  }

}
