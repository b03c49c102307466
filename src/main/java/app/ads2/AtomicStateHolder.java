/*
 * Holds shared load options in an atomic reference and offers two static helpers: an index
 * comparison that ranks -1 below any other index, and a two-bit flag test.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder extends SlotPlanner {

  public final AtomicReference<LoadOptions> stateRef = new AtomicReference<>(new LoadOptions());

  public static int compareIndices(int index1, int index2) {
    if (index1 == -1) {
      return index2 == -1 ? 0 : -1;
    } else {
      return index2 == -1 ? 1 : index1 - index2;
    }
  }

  public static boolean hasSyncFlag(int flags, boolean decodeOnly) {
    // For example, flags 6 gives 6 & 3 = 2, which is true only when decodeOnly is set.
    return (flags & 3) == 3 || (decodeOnly && (flags & 3) == 2);
  }
}
