/*
 * Set view of a map's entries whose size is fixed at construction. Iteration, array copying and
 * list access all go through an EntryMapView built over this set by createAsList. Membership is
 * decided by looking each key up in the backing map, not by scanning the entries array.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
  public final transient ImmutableMapBase<K, V> map;
  public final transient Object[] entries;
  public final transient int size;

  public ImmutableEntrySet(ImmutableMapBase<K, V> map, Object[] entries, int off, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }

  @Override
  public final int size() {
    // Returns the count given to the constructor, not a count taken from the entries or the map.
    return this.size;
  }

  @Override
  public final UnmodifiableIterator<Map.Entry<K, V>> unmodifiableIterator() {
    return (UnmodifiableIterator) this.asList().iterator();
  }

  @Override
  public final Iterator iterator() {
    return unmodifiableIterator();
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final ImmutableList<Map.Entry<K, V>> createAsList() {
    return new EntryMapView(this);
  }

  @Override
  public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // Only entries with a non-null value can match: (k, v) is contained when map.get(k) equals
      // v, while (k, null) gives false without a lookup.
      return value != null && value.equals(map.get(key));
    }
    return false;
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    return asList().copyIntoArray(dst, offset);
  }

  public static int getSize(ImmutableEntrySet set) {
    return set.size;
  }

  public static Object[] getEntries(ImmutableEntrySet set) {
    return set.entries;
  }
}
