/*
 * Map entry that views one key of a CompactMap, caching the key and the slot it was last seen in.
 * Reads and writes go straight to the map's delegate once the map has switched to one. Otherwise
 * refreshIndex revalidates the cached slot against the parallel keys and values arrays before use.
 * When setValue finds the key gone, it reinserts it: it allocates the arrays on first use, walks
 * the hash bucket chain, moves everything into a LinkedHashMap once a chain reaches nine entries,
 * and grows the table and arrays as needed.
 */
package app.config2;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CompactEntry extends AbstractMapEntry {
    public final CompactMap map;
    public final Object key;
    /**
     * Slot in the map's arrays last seen holding key, or -1 when the key was not found.
     */
    public int index;

    @Override
    public final Object setValue(Object obj) {
        Map delegateOrNull = this.map.delegateMap();
        if (delegateOrNull != null) {
            return delegateOrNull.put(this.key, obj);
        }
        // Revalidate first, since removals can shift entries and leave index pointing at another
        // key.
        refreshIndex();
        if (this.index == -1) {
            // The key is no longer present: insert it into the backing map.
            CompactMap compactHashMap = this.map;
            Object newKey = this.key;
            if (compactHashMap.isUninitialized()) {
                ServiceLocator.Logger2.checkState(compactHashMap.isUninitialized(), "Arrays already allocated");
                // metadata serves as the expected size. For example, metadata 5 gives max 6 and
                // highest bit 4; since 6 > 4 the table gets 8 slots. Metadata 3 gives 4, and the
                // floor below keeps at least 4.
                int expectedSize = compactHashMap.metadata;
                int max = Math.max(expectedSize + 1, 2);
                int highestOneBit = Integer.highestOneBit(max);
                if (((double) max) > ((double) highestOneBit) * 1.0d) {
                    int doubled = highestOneBit << 1;
                    if (doubled > 0) {
                        highestOneBit = doubled;
                    } else {
                        highestOneBit = 1073741824;
                    }
                }
                highestOneBit = Math.max(4, highestOneBit);
                compactHashMap.table = CompactHashing.createTable(highestOneBit);
                compactHashMap.setHashTableSize(highestOneBit - 1);
                // The arrays start at the expected size, which may be zero; the growth step
                // further down then enlarges them.
                compactHashMap.entries = new int[expectedSize];
                compactHashMap.keys = new Object[expectedSize];
                compactHashMap.values = new Object[expectedSize];
            }
            Map delegateOrNull2 = compactHashMap.delegateMap();
            if (delegateOrNull2 != null) {
                delegateOrNull2.put(newKey, obj);
            } else {
                int[] entries = compactHashMap.entries;
                Object[] keys = compactHashMap.keys;
                Object[] values = compactHashMap.values;
                int size = compactHashMap.size;
                int newSize = size + 1;
                int hash = ServiceLocator.Logger2.smearedHash(newKey);
                int mask = compactHashMap.mask();
                int tableIndex = hash & mask;
                int next = CompactHashing.tableGet(compactHashMap.table, tableIndex);
                if (next != 0) {
                    // Each entries element packs the hash's bits above the mask with a next link,
                    // stored as slot plus one, in the low bits; a link of 0 ends the chain.
                    int hashPrefix = ~mask;
                    int keyPrefix = hash & hashPrefix;
                    int bucketLength = 0;
                    int entryIndex;
                    int entry;
                    do {
                        entryIndex = next - 1;
                        entry = entries[entryIndex];
                        if ((entry & hashPrefix) == keyPrefix && ServiceLocator.Logger2.objectsEqual(newKey, keys[entryIndex])) {
                            Object oldValue = values[entryIndex];
                            values[entryIndex] = obj;
                            return null;
                        }
                        next = entry & mask;
                        bucketLength++;
                    } while (next != 0);
                    if (bucketLength >= 9) {
                        // Too many collisions: move all entries into a LinkedHashMap delegate.
                        int capacity = compactHashMap.mask() + 1;
                        // Capacity comes from the current table size with load factor 1.0, and
                        // insertion order from firstIndex/getSuccessor is kept.
                        Map linkedMap = new LinkedHashMap<>(capacity, 1.0F);
                        for (int i = compactHashMap.firstIndex(); i >= 0; i = compactHashMap.getSuccessor(i)) {
                            linkedMap.put(compactHashMap.keys[i], compactHashMap.values[i]);
                        }
                        compactHashMap.table = linkedMap;
                        compactHashMap.entries = null;
                        compactHashMap.keys = null;
                        compactHashMap.values = null;
                        compactHashMap.incrementModCount();
                        linkedMap.put(newKey, obj);
                        return null;
                    }
                    // Sets the chain tail's link to newSize, which is the new slot plus one; if
                    // the table is too small, resizeTable grows it instead, given the new hash and
                    // slot.
                    if (newSize <= mask) {
                        entries[entryIndex] = CompactHashing.maskCombine(entry, newSize, mask);
                    } else {
                        mask = compactHashMap.resizeTable(mask, CompactHashing.newCapacity(mask), hash, size);
                    }
                } else if (newSize <= mask) {
                    // Empty bucket: point it straight at the new slot, again stored as index plus
                    // one.
                    CompactHashing.tableSet(compactHashMap.table, tableIndex, newSize);
                } else {
                    mask = compactHashMap.resizeTable(mask, CompactHashing.newCapacity(mask), hash, size);
                }
                int length = compactHashMap.entries.length;
                if (newSize > length) {
                    // Grow by about half, force the length odd and cap it: length 4 gives (2 + 4)
                    // | 1 = 7, and length 0 gives 1.
                    int newCapacity = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
                    if (newCapacity != length) {
                        compactHashMap.entries = Arrays.copyOf(compactHashMap.entries, newCapacity);
                        compactHashMap.keys = Arrays.copyOf(compactHashMap.keys, newCapacity);
                        compactHashMap.values = Arrays.copyOf(compactHashMap.values, newCapacity);
                    }
                }
                // The new entry is the chain tail, so its link bits are 0.
                compactHashMap.entries[size] = CompactHashing.maskCombine(hash, 0, mask);
                compactHashMap.keys[size] = newKey;
                compactHashMap.values[size] = obj;
                compactHashMap.size = newSize;
                compactHashMap.incrementModCount();
            }
            return null;
        }
        // Key still present at index: overwrite the value and return the previous one.
        Object obj5 = this.map.values[this.index];
        this.map.values[this.index] = obj;
        return obj5;
    }

    /**
     * Captures the key at slot i; the entry keeps that key even if the slot later changes.
     */
    public CompactEntry(CompactMap compactHashMap, int i) {
        this.map = compactHashMap;
        this.key = compactHashMap.keys[i];
        this.index = i;
    }

    public final void refreshIndex() {
        // The lookup is repeated only when index is -1, not below the map's size, or holding a
        // different key.
        if (this.index == -1 || this.index >= this.map.size() || !ServiceLocator.Logger2.objectsEqual(this.key, this.map.keys[this.index])) {
            this.index = CompactMap.indexOf(this.map, this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegateOrNull = this.map.delegateMap();
        if (delegateOrNull != null) {
            return delegateOrNull.get(this.key);
        }
        refreshIndex();
        // Null when the key is no longer in the map.
        return this.index == -1 ? null : this.map.values[this.index];
    }
}
