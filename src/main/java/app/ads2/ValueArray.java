/*
 * Array of MediaFormat2 items with value-based equality and a cached hash code. Two instances are
 * equal when their item arrays match element by element.
 */
package app.ads2;

import java.util.Arrays;

public final class ValueArray {
  public final int length;

  public final MediaFormat2[] items;

  // Lazily initialized hashcode.
  public int cachedHash;

  /**
   * Requires at least one item. The caller's array is kept as given, not copied.
   */
  public ValueArray(MediaFormat2... items) {
    Common.Logger2.checkArgument(items.length > 0);
    this.items = items;
    this.length = items.length;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ValueArray.class != obj.getClass()) {
      return false;
    }
    ValueArray other = (ValueArray) obj;
    return length == other.length &&
        Arrays.equals(items, other.items);
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed yet", so a hash that works out to zero is recomputed on each call.
    // The result is 31*17 plus the array hash, for example 527 plus Arrays.hashCode(items).
    if (cachedHash == 0) {
      int result = 17;
      result = 31 * result + Arrays.hashCode(items);
      cachedHash = result;
    }
    return cachedHash;
  }

}
