/*
 * Growable array of primitive longs that supports appends and bounds-checked reads.
 */
package app.ads2;

import app.text.Strings;

import java.util.Arrays;

public final class LongList {
  /**
   * Starts with room for 32 values. Only the first size entries hold data.
   */
  public long[] elements = new long[32];
  public int size;

  public final long get(int index) {
    if (index < 0 || size <= index) {
      throw new IndexOutOfBoundsException(Strings.Helpers.formatMixed(46, "Invalid index ", index, ", size is ", size));
    }
    return elements[index];
  }

  public final void add(long x) {
      // A full array doubles in size. For example, the 33rd add grows it from 32 to 64 slots and
      // then stores the value at index 32.
      if (size == elements.length) {
      elements = Arrays.copyOf(elements, size << 1);
    }
      elements[size++] = x;
  }
}
