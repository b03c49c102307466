/*
 * Orders CacheKey2 entries by index and then by timestamp, both ascending.
 */
package app.ads2;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator<CacheKey2> {
  public SortOrderComparator(CacheKeyStore owner) {}

  @Override
  public final int compare(CacheKey2 a, CacheKey2 b) {
      // For indexes 2 and 5 the result is -3, so a sorts first. Only equal indexes fall through to
      // the timestamp difference, which is cast to int.
      int deltaIndex = a.index - b.index;
    return (deltaIndex != 0) ? deltaIndex : (int)(a.timestamp - b.timestamp);
  }
}
