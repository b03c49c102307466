/*
 * Immutable map over one array of alternating keys and values, with key i at 2i and its value at
 * 2i+1. create passes each pair to checkEntry and builds an open-addressing table indexed with
 * mask tableSize - 1. Each slot stores the entries index of a key, using the narrowest of byte,
 * short or int arrays that fits the table size. Duplicate keys are rejected. get hashes the key
 * with the same spread function and probes linearly until it finds an equal key or an empty slot.
 */
package app.ads2;

import java.util.Arrays;

/**
 * Immutable map stored as an array of alternating keys and values, with an
 * open-addressing hash table of key indices.
 *
 * <p>Does not permit null keys or values.
 */
public final class ImmutableHashMap<K, V> extends ImmutableMapBase<K,V> {
  /**
   * Shared empty instance with no key table, no entries and size 0; create returns it for n == 0.
   */
  @SuppressWarnings("unchecked")
  public static final ImmutableMapBase<Object, Object> EMPTY =
      new ImmutableHashMap<Object, Object>(null, new Object[0], 0);

  /**
   * Each slot holds an even entries index of a key, or all ones when empty; null for zero or one
   * pair.
   */
  public final transient Object keyTable; // null or byte[] or short[] or int[]
  public final transient Object[] entries;
  /** The entries under the name ImmutableMapBase reads them by. */
  public final transient Object[] elements;
  /**
   * Number of key-value pairs, not the length of entries.
   */
  public final transient int size;

  public ImmutableHashMap(Object keyTable, Object[] entries, int size) {
    this.keyTable = keyTable;
    this.entries = entries;
    this.elements = entries;
    this.size = size;
  }

  /**
   * index is an even key position, so index ^ 1 is its value; for index 4 the old entry is built
   * from entries[4] and entries[5].
   */
  public static IllegalArgumentException duplicateKeyError(
      Object key, Object value, Object[] entries, int index) {
    String dupEntry = key + "=" + value;
    String oldEntry = "" + entries[index] + '=' + entries[index ^ 1];
    return new IllegalArgumentException(
        "Multiple entries with same key: " + dupEntry + " and " + oldEntry);
  }

  /**
   * Uses the given array directly as entries without copying, so the caller must not change it
   * afterwards; n is the pair count.
   */
  public static <K, V> ImmutableHashMap<K, V> create(int n, Object[] alternatingKeysAndValues) {
    @SuppressWarnings("unchecked")
    ImmutableHashMap<K, V> empty = (ImmutableHashMap<K, V>) EMPTY;
    // Zero or one pair needs no key table; get compares a single key directly with entries[0].
    if (n == 0) {
      return empty;
    } else if (n == 1) {
      AppServices.logger2.checkEntry(alternatingKeysAndValues[0], alternatingKeysAndValues[1]);
      return new ImmutableHashMap<>(null, alternatingKeysAndValues, 1);
    }
    // Checks n against the number of pairs the array can hold, length >> 1; a length of 6 holds
    // three.
    AppServices.logger2.checkSize(n, alternatingKeysAndValues.length >> 1);
    int tableSize = ImmutableSet.chooseTableSize(n);
    Object keyTable;

    if (n == 1) {
      AppServices.logger2.checkEntry(alternatingKeysAndValues[0], alternatingKeysAndValues[1]);
      keyTable = null;
    } else {
      // Masking keeps every hashed index inside the table and wraps probes past the last slot back
      // to 0.
      final int mask = tableSize - 1;

      // Smallest index type that can address every entry; all-ones marks an empty slot.
      if (tableSize <= (1 << (Byte.SIZE - 1))) {
        // Tables of up to 128 slots use bytes read back with & 0xFF; key indices are even, so they
        // never equal the odd empty mark 0xFF.
        byte[] table = new byte[tableSize];
        keyTable = table;
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < n; i++) {
          int keyIndex = i * 2;
          Object key = alternatingKeysAndValues[keyIndex];
          // keyIndex is even, so keyIndex ^ 1 equals keyIndex + 1, the value slot.
          Object value = alternatingKeysAndValues[keyIndex ^ 1];
          AppServices.logger2.checkEntry(key, value);
          int h = AppServices.logger2.spread(key.hashCode());
          while (true) {
            int index = h & mask;
            int previousKeyIndex = table[index] & 0xFF;
            if (previousKeyIndex == 0xFF) {
              table[index] = (byte) keyIndex;
              break;
            } else if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
              // An equal key already in the table fails the whole create, and no map is returned.
              throw ImmutableHashMap.duplicateKeyError(key, value, alternatingKeysAndValues, previousKeyIndex);
            } else {
              // Linear probing: a different key in the slot moves on to the next one. If the keys
              // at 0 and 2 both hash to slot 3, the second lands in slot 4.
              h++;
            }
          }
        }
      } else if (tableSize <= (1 << (Short.SIZE - 1))) {
        // Tables of up to 32768 slots use short indices read back with & 0xFFFF.
        short[] table = new short[tableSize];
        keyTable = table;
        Arrays.fill(table, (short) -1);
        for (int i = 0; i < n; i++) {
          int keyIndex = i * 2;
          Object key = alternatingKeysAndValues[keyIndex];
          Object value = alternatingKeysAndValues[keyIndex ^ 1];
          AppServices.logger2.checkEntry(key, value);
          int h = AppServices.logger2.spread(key.hashCode());
          while (true) {
            int index = h & mask;
            int previousKeyIndex = table[index] & 0xFFFF;
            if (previousKeyIndex == 0xFFFF) {
              table[index] = (short) keyIndex;
              break;
            } else if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
              throw ImmutableHashMap.duplicateKeyError(key, value, alternatingKeysAndValues, previousKeyIndex);
            } else {
              h++;
            }
          }
        }
      } else {
        // Larger tables store plain int indices, with -1 as the empty mark.
        int[] table = new int[tableSize];
        keyTable = table;
        Arrays.fill(table, -1);
        for (int i = 0; i < n; i++) {
          int keyIndex = i * 2;
          Object key = alternatingKeysAndValues[keyIndex];
          Object value = alternatingKeysAndValues[keyIndex ^ 1];
          AppServices.logger2.checkEntry(key, value);
          int h = AppServices.logger2.spread(key.hashCode());
          while (true) {
            int index = h & mask;
            int previousKeyIndex = table[index];
            if (previousKeyIndex == -1) {
              table[index] = keyIndex;
              break;
            } else if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
              throw ImmutableHashMap.duplicateKeyError(key, value, alternatingKeysAndValues, previousKeyIndex);
            } else {
              h++;
            }
          }
        }
      }
    }
    // size is n, the pair count, not the array length.
    return new ImmutableHashMap<>(keyTable, alternatingKeysAndValues, n);
  }

  @Override
  public V get(Object key) {
    Object keyTable = this.keyTable;
    Object[] entries = this.entries;
    final int size = this.size;

    // A null key never matches, so it yields null.
    if (key == null) {
      return null;
    } else if (size == 1) {
      return entries[0].equals(key) ? (V) entries[1] : null;
    } else if (keyTable == null) {
      return null;
    } else if (keyTable instanceof byte[]) {
      final byte[] table = (byte[]) keyTable;
      final int mask = table.length - 1;
      int h = AppServices.logger2.spread(key.hashCode());
      // Stops only at an equal key or an empty slot, so the table must keep at least one free slot
      // for a missing key to end the loop.
      while (true) {
        int index = h & mask;
        int i = table[index] & 0xFF;
        if (i == 0xFF) {
          return null;
        } else if (entries[i].equals(key)) {
          // i is the even key index, so i ^ 1 is its value.
          return (V) entries[i ^ 1];
        }
        h++;
      }
    } else if (keyTable instanceof short[]) {
      final short[] table = (short[]) keyTable;
      final int mask = table.length - 1;
      int h = AppServices.logger2.spread(key.hashCode());
      while (true) {
        int index = h & mask;
        int i = table[index] & 0xFFFF;
        if (i == 0xFFFF) {
          return null;
        } else if (entries[i].equals(key)) {
          return (V) entries[i ^ 1];
        }
        h++;
      }
    } else {
      final int[] table = (int[]) keyTable;
      final int mask = table.length - 1;
      int h = AppServices.logger2.spread(key.hashCode());
      while (true) {
        int index = h & mask;
        int i = table[index];
        if (i == -1) {
          return null;
        } else if (entries[i].equals(key)) {
          return (V) entries[i ^ 1];
        }
        h++;
      }
    }
  }

  @Override
  public int size() {
    return size;
  }

}
