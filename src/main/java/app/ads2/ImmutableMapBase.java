/*
 * Base for a read-only map whose mutators all throw. Its views and the equals and hashCode methods
 * are built lazily over the elements array of ImmutableHashMap and cached in transient fields. The
 * static factories and ImmutableHashMap.create both use that array with keys and values
 * interleaved (k1, v1, k2, v2). Because every view cast assumes that subclass, an ImmutableMapBase
 * of any other kind would fail when a view is first built.
 */
package app.ads2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase<K, V> implements Serializable, Map<K, V> {
  /**
   * Caches for the view objects, built on first use. They are transient, so a deserialized map
   * rebuilds them.
   */
  public transient ImmutableSet<Entry<K, V>> entrySetCache;
  public transient ImmutableCollection<V> valuesCache;
  public transient ImmutableSet<K> keySetCache;

  @Override
  @Deprecated
  public final V put(K k, V v) {
    // The map is immutable; put, remove, clear and putAll always throw
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final V remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean containsKey(Object key) {
    // A key counts as present only when get returns non-null, so presence is reported through the
    // value lookup.
    return get(key) != null;
  }

  @Override
  public boolean containsValue(Object value) {
    if (valuesCache == null) {
      ImmutableHashMap<K, V> map = (ImmutableHashMap<K, V>) (ImmutableMapBase<K, V>) this;
      // Values are read through a slice starting at offset 1 of the interleaved array, while
      // keySet slices from offset 0. The values view is cached here, so values() later returns the
      // same object.
      valuesCache = (ImmutableCollection<V>) (ImmutableCollection) new ImmutableSlice(map.elements, 1, map.size);
    }
    return valuesCache.contains(value);
  }

  @Override
  public Set entrySet() {
    ImmutableSet<Entry<K, V>> set;
    set = entrySetCache;
    if (set == null) {
      ImmutableHashMap<K, V> map = (ImmutableHashMap<K, V>) (ImmutableMapBase<K, V>) this;
      set = entrySetCache = new ImmutableEntrySet(map, map.elements, 0, map.size);
    }
    return (Set<Entry<K, V>>) set;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof Map) {
      Map<?, ?> map = (Map) object;
      // Equal to any Map with an equal entry set, whatever its class.
      return entrySet().equals(map.entrySet());
    }
    return false;
  }

  @Override
  public abstract V get(Object key);

  @Override
  public final V getOrDefault(Object key, V defaultValue) {
    // A null result is treated as a missing key, so the default is returned.
    V value = get(key);
    if (value != null) {
      return value;
    }
    return defaultValue;
  }

  @Override
  public int hashCode() {
    ImmutableSet entrySetCache;
    entrySetCache = this.entrySetCache;
    if (entrySetCache == null) {
      ImmutableHashMap<K, V> map = (ImmutableHashMap<K, V>) (ImmutableMapBase<K, V>) this;
      entrySetCache = this.entrySetCache = new ImmutableEntrySet(map, map.elements, 0, map.size);
    }
    // The hash is computed over the entry set, which matches equals, since equal maps have equal
    // entry sets.
    return AppServices.helpers.hashCodeOf((Set) entrySetCache);
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public Set keySet() {
    ImmutableSet<K> set;
    set = keySetCache;
    if (set == null) {
      ImmutableHashMap<K, V> map = (ImmutableHashMap<K, V>) (ImmutableMapBase<K, V>) this;
      ImmutableSlice keys = new ImmutableSlice(map.elements, 0, map.size);
      set = keySetCache = new ImmutableMapKeySet(map, keys);
    }
    return (Set<K>) set;
  }

  @Override
  @Deprecated
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Collection values() {
    ImmutableCollection<V> coll;
    coll = valuesCache;
    if (coll == null) {
      ImmutableHashMap<K, V> map = (ImmutableHashMap<K, V>) (ImmutableMapBase<K, V>) this;
      coll = valuesCache = (ImmutableCollection<V>) (ImmutableCollection) new ImmutableSlice(map.elements, 1, map.size);
    }
    return coll;
  }

  public static <K, V> ImmutableMapBase<K, V> ofSingle(K k1, V v1) {
    AppServices.helpers.checkEntry(k1, v1);
    // The first argument is the entry count, not the array length: one pair fills a two-slot
    // array.
    return ImmutableHashMap.create(1, new Object[]{k1, v1});
  }

  public static <K, V> ImmutableMapBase<K, V> ofQuad(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    AppServices.helpers.checkEntry(k1, v1);
    AppServices.helpers.checkEntry(k2, v2);
    AppServices.helpers.checkEntry(k3, v3);
    AppServices.helpers.checkEntry(k4, v4);
    return ImmutableHashMap.create(4, new Object[]{k1, v1, k2, v2, k3, v3, k4, v4});
  }

  @Override
  public String toString() {
    int size;
    size = size();
    AppServices.helpers.checkNonNegative(size, "size");
    // Preallocates 8 characters per entry, capped at 2^30; for example, 3 entries reserve 24. The
    // long shift keeps huge sizes from overflowing before the cap.
    StringBuilder stringBuilder = new StringBuilder((int) Math.min((long) size << 3, 1073741824L));
    stringBuilder.append('{');
    // i acts as a first-entry flag: it starts at 1 so no separator precedes the first entry, and
    // it is 0 afterwards, giving {a=1, b=2}.
    int i = 1;
    Iterator it = entrySet().iterator();
    while (it.hasNext()) {
      Entry<K, V> entry = (Entry) it.next();
      if (i == 0) {
        stringBuilder.append(", ");
      }
      i = 0;
      stringBuilder.append(entry.getKey());
      stringBuilder.append('=');
      stringBuilder.append(entry.getValue());
    }
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
}
