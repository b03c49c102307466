/*
 * Index over samples stored as parallel arrays of offsets, sizes, timestamps and flags, used to
 * find the sync sample nearest a time. Each lookup binary-searches the timestamps and then scans
 * backward or forward for the first entry whose flags have bit 0 set.
 */
package app.ads2;

import app.ads2.AppServices.Utils;

public final class SyncIndex {

  public final int size;

  public final int sampleOffset;
  public final long[] offsets;
  public final int[] sizes;
  public final long[] timestamps;
  public final int[] flags;

  public SyncIndex(
      long[] offsets,
      int[] sizes,
      int maximumSize,
      long[] timestamps,
      int[] flags
  ) {
    // All four arrays must have equal length, because index i addresses the same sample in each.
    Utils.checkArgument(sizes.length == timestamps.length);
    Utils.checkArgument(offsets.length == timestamps.length);
    Utils.checkArgument(flags.length == timestamps.length);

    this.offsets = offsets;
    this.sizes = sizes;
    this.sampleOffset = maximumSize;
    this.timestamps = timestamps;
    this.flags = flags;
    size = offsets.length;
  }

  public final int findPrecedingSyncIndex(long timeUs) {
    int searchIndex = MediaUtil.binarySearchFloor(
        timestamps,
        timeUs,
        false
    );

    // For example, if the search yields 2 and the flags are [1, 0, 0, 1], the scan checks 2, 1 and
    // 0 and returns 0. A search result of -1 skips the loop and returns -1.
    for (int i = searchIndex; i >= 0; i--) {
      // bit 0 marks a sync sample
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }

    return -1;
  }

  public final int findFollowingSyncIndex(long timeUs) {
    int searchIndex = MediaUtil.binarySearchCeil(
        timestamps,
        timeUs,
        true,
        false
    );

    // The scan runs forward to the end of the arrays and returns -1 when no later entry has bit 0
    // set.
    for (int i = searchIndex; i < timestamps.length; i++) {
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }

    return -1;
  }
}
