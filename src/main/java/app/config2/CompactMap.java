/*
 * Implements a hash map that keeps keys, values and per-entry hash words in parallel dense arrays
 * indexed 0 to size-1. A bucket table holds each chain's head as index+1, with 0 meaning empty.
 * Until the first put allocates the arrays, the metadata int holds an expected-size hint. After
 * that it packs the table mask's bit width in its low five bits and a modification count above
 * them. When one bucket chain reaches nine entries, every entry moves into a LinkedHashMap stored
 * in the table field, and the public operations then forward to it. Removal keeps the arrays dense
 * by moving the last entry into the freed slot.
 */
package app.config2;

import common.CommonUtils;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompactMap<K, V> extends AbstractMap<K, V> implements Serializable {
    /**
     * Sentinel returned by removeHelper for an absent key, so that a key mapped to null can be
     * told apart from a missing key.
     */
    public static final Object NOT_FOUND = new Object();
    public transient Set<Map.Entry<K, V>> entrySetView;
    /**
     * Per-entry words. The bits above the mask hold the key's hash prefix, and the bits within the
     * mask hold the next chain link as index+1, with 0 ending the chain.
     */
    public transient int[] entries;
    public transient Set<K> keySetView;
    public transient Object[] keys;
    /**
     * Before allocation, put reads this as the expected entry count. Afterwards, setHashTableMask
     * and incrementModCount reuse it for the mask width and the modification count.
     */
    public transient int metadata = CommonUtils.constrainSize(3, 1);
    /**
     * Counts entries in the arrays. Once a delegate map takes over, size() reads the delegate
     * instead.
     */
    public transient int size;
    /**
     * Null until the first put, then a bucket array, or a Map once entries are delegated.
     * needsAllocArrays and delegateOrNull tell these states apart.
     */
    public transient Object table;
    public transient Collection<V> valuesView;
    public transient Object[] values;

    /**
     * Rebuilds the bucket table at newCapacity, a power of two, and relinks each old entry at the
     * head of its new bucket. The entry's hash, up to the new width, is rebuilt from its stored
     * prefix bits ORed with the old bucket index, because the hash's low bits equal that bucket.
     * When targetEntryIndex is nonzero, that entry is made the head of its bucket first, and put
     * writes its entry word afterwards. Example: growing from mask 3 to mask 15, an entry in
     * bucket 2 with stored prefix bit 0b1000 moves to bucket 10.
     */
    public final int resizeTable(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = CompactTables.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            CompactTables.tableSet(newTable, targetHash & newMask, targetEntryIndex + 1);
        }
        Object oldTable = this.table;
        int[] entries = this.entries;
        for (int bucket = 0; bucket <= mask; bucket++) {
            int entry;
            for (int next = CompactTables.tableGet(oldTable, bucket); next != 0; next = entry & mask) {
                int entryIndex = next - 1;
                entry = entries[entryIndex];
                int hash = ~mask & entry | bucket;
                int newBucket = hash & newMask;
                int newNext = CompactTables.tableGet(newTable, newBucket);
                CompactTables.tableSet(newTable, newBucket, next);
                // The entry now links to the previous head of its new bucket, and its prefix is
                // cut again for the wider mask.
                entries[entryIndex] = CompactTables.maskCombine(hash, newNext, newMask);
            }
        }
        this.table = newTable;
        setHashTableMask(newMask);
        return newMask;
    }

    public static int getMetadata(CompactMap compactMap) {
        return compactMap.metadata;
    }

    /**
     * Example: when the low five bits of metadata equal 4, the mask is 15, which means a 16-bucket
     * table.
     */
    public final int hashTableMask() {
        return (1 << (this.metadata & 31)) - 1;
    }

    /**
     * Unlike remove, this passes the NOT_FOUND sentinel through instead of turning it into null.
     */
    public static Object removeImpl(CompactMap compactMap, Object key) {
        return compactMap.removeHelper(key);
    }

    @Override
    public final V remove(Object key) {
        // Delegate mode is checked first, because removeHelper reads the arrays, and those are set
        // to null once a delegate takes over.
        Map<K, V> delegateOrNull = delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.remove(key);
        }
        Object removed = removeHelper(key);
        if (removed == NOT_FOUND) {
            return null;
        }
        return (V) removed;
    }

    /**
     * Returns the removed value, or NOT_FOUND when the arrays are unallocated or the key is
     * absent. The value is read before moveLastEntry may overwrite its slot. size is decremented
     * only afterwards, because moveLastEntry takes the last index from size().
     */
    public final Object removeHelper(Object key) {
        if (needsAllocArrays()) {
            return NOT_FOUND;
        }
        int mask = hashTableMask();
        int index = CompactTables.remove(key, null, mask, this.table, this.entries, this.keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object oldValue = this.values[index];
        moveLastEntry(index, mask);
        this.size--;
        incrementModCount();
        return oldValue;
    }

    /**
     * Fills slot dstIndex with the last entry and repoints the single link that referenced the
     * last slot to dstIndex+1. That link is either the bucket head or the entry before it in the
     * chain. Example: with size 5, removing index 1 moves index 4 into slot 1 and changes link
     * value 5 to 2. When dstIndex is itself the last slot, that slot is only cleared.
     */
    public final void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = size() - 1;
        if (dstIndex < srcIndex) {
            Object[] keys = this.keys;
            Object key = keys[dstIndex] = keys[srcIndex];
            Object[] values = this.values;
            values[dstIndex] = values[srcIndex];
            keys[srcIndex] = null;
            values[srcIndex] = null;
            int[] entries = this.entries;
            entries[dstIndex] = entries[srcIndex];
            entries[srcIndex] = 0;
            // The moved key's bucket is recomputed from its hash, because the entry word keeps
            // only the prefix bits.
            int bucket = CommonUtils.hashOf(key) & mask;
            int next = CompactTables.tableGet(this.table, bucket);
            // Table and chain links are stored as index + 1.
            if (next == ++srcIndex) {
                CompactTables.tableSet(this.table, bucket, dstIndex + 1);
                return;
            }
            // Follows the chain, turning each link into an index, until it finds the entry whose
            // next link points at the moved slot.
            while (true) {
                next--;
                int[] currentEntries = this.entries;
                int entry = currentEntries[next];
                int nextInChain = entry & mask;
                if (nextInChain == srcIndex) {
                    currentEntries[next] = CompactTables.maskCombine(entry, dstIndex + 1, mask);
                    return;
                }
                next = nextInChain;
            }
        }
        this.keys[dstIndex] = null;
        this.values[dstIndex] = null;
        this.entries[dstIndex] = 0;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // Views are created on first use and cached in transient fields, so after deserialization
        // they are built again on demand.
        Set<Map.Entry<K, V>> set = this.entrySetView;
        if (set != null) {
            return set;
        }
        CompactEntrySet compactEntrySet = new CompactEntrySet(this);
        this.entrySetView = compactEntrySet;
        return compactEntrySet;
    }

    @Override
    public final Set<K> keySet() {
        Set<K> set = this.keySetView;
        if (set != null) {
            return set;
        }
        CompactKeySet compactKeySet = new CompactKeySet(this);
        this.keySetView = compactKeySet;
        return compactKeySet;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    public final boolean needsAllocArrays() {
        return this.table == null;
    }

    public final void incrementModCount() {
        // Adding 32 raises the count above the low five bits and leaves the stored mask width
        // unchanged.
        this.metadata += 32;
    }

    public final Map<K, V> delegateMap() {
        return delegateOrNull();
    }

    public final boolean isUninitialized() {
        return needsAllocArrays();
    }

    public final int mask() {
        return hashTableMask();
    }

    public final void setHashTableSize(int mask) {
        setHashTableMask(mask);
    }

    public final Map<K, V> delegateOrNull() {
        Object table = this.table;
        // After delegation, the table field holds the LinkedHashMap itself.
        if (table instanceof Map) {
            return (Map) table;
        }
        return null;
    }

    @Override
    public final V put(K key, V value) {
        // On the first put, the table is sized to the smallest power of two that is at least
        // max(expectedSize+1, 2), never below 4, and capped at 2^30 on overflow. Example:
        // expectedSize 5 gives 6, highestOneBit 4 rounded up to 8, and mask 7. expectedSize 3
        // gives 4 and mask 3. The arrays get expectedSize slots and grow further down when needed.
        if (needsAllocArrays()) {
            CommonUtils.checkState(needsAllocArrays(), "Arrays already allocated");
            int expectedSize = this.metadata;
            int max = Math.max(expectedSize + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > ((int) (((double) highestOneBit) * 1.0d))) {
                highestOneBit <<= 1;
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableSize = Math.max(4, highestOneBit);
            this.table = CompactTables.createTable(tableSize);
            setHashTableMask(tableSize - 1);
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        // This check comes after allocation, because a non-null table may already be a delegate
        // map.
        Map<K, V> delegateOrNull = delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.put(key, value);
        }
        int[] entries = this.entries;
        Object[] keys = this.keys;
        Object[] values = this.values;
        int entryIndex = this.size;
        int newSize = entryIndex + 1;
        int hash = CommonUtils.hashOf(key);
        int mask = hashTableMask();
        int bucket = hash & mask;
        int next = CompactTables.tableGet(this.table, bucket);
        // For an empty bucket, the new entry becomes the head. A link must fit within the mask, so
        // when newSize exceeds the mask, the table grows four times while the mask is below 32 and
        // twice after that, and resizeTable links the entry. Example: mask 3 holds links up to 3,
        // so the fourth entry grows the table to 16 buckets.
        if (next == 0) {
            if (newSize <= mask) {
                CompactTables.tableSet(this.table, bucket, newSize);
            } else {
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, entryIndex);
            }
        } else {
            // Walks the chain and compares stored hash prefixes first, so equals runs only on
            // likely matches. A matching key has its value replaced and the old value returned,
            // with no change to size or the modification count.
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int bucketLength = 0;
            int index;
            int entry;
            do {
                index = next - 1;
                entry = entries[index];
                if ((entry & hashPrefixMask) == hashPrefix && CommonUtils.objectsEqual(key, keys[index])) {
                    Object oldValue = values[index];
                    values[index] = value;
                    return (V) oldValue;
                }
                next = entry & mask;
                bucketLength++;
            } while (next != 0);
            // Too many collisions in one bucket: switch to a linked hash map delegate.
            if (bucketLength >= 9) {
                // The delegate's capacity matches the current table size, with load factor 1.0.
                // Entries are copied in array order through firstIndex and getSuccessor before the
                // arrays are dropped.
                Map newDelegate = new LinkedHashMap<>(hashTableMask() + 1, 1.0F);
                int firstIndex = firstIndex();
                while (firstIndex >= 0) {
                    newDelegate.put(this.keys[firstIndex], this.values[firstIndex]);
                    firstIndex = getSuccessor(firstIndex);
                }
                this.table = newDelegate;
                this.entries = null;
                this.keys = null;
                this.values = null;
                incrementModCount();
                return (V) newDelegate.put(key, value);
            }
            // Appends the new entry after the chain's tail, whose next link was 0. If the link
            // would not fit the mask, resizeTable relinks everything instead.
            if (newSize <= mask) {
                entries[index] = CompactTables.maskCombine(entry, newSize, mask);
            } else {
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, entryIndex);
            }
        }
        // Grows the arrays by about half, rounded to an odd number and capped at 1073741823.
        // Example: length 3 becomes 5, length 5 becomes 7, and length 0 becomes 1.
        int length = this.entries.length;
        if (newSize > length) {
            int newCapacity = Math.min(1073741823, (Math.max(1, length >>> 1) + length) | 1);
            if (newCapacity != length) {
                this.entries = Arrays.copyOf(this.entries, newCapacity);
                this.keys = Arrays.copyOf(this.keys, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
            }
        }
        // The new entry is always last in its chain, so its next link is 0.
        this.entries[entryIndex] = CompactTables.maskCombine(hash, 0, mask);
        this.keys[entryIndex] = key;
        this.values[entryIndex] = value;
        this.size = newSize;
        incrementModCount();
        return null;
    }

    public final void setHashTableMask(int mask) {
        // Stores the mask's bit width in the low five bits of metadata and keeps the count above
        // them. Example: mask 15 has 4 significant bits.
        int numberOfBits = 32 - Integer.numberOfLeadingZeros(mask);
        this.metadata = CompactTables.maskCombine(this.metadata, numberOfBits, 31);
    }

    @Override
    public final boolean containsKey(Object key) {
        Map<K, V> delegateOrNull = delegateOrNull();
        return delegateOrNull != null ? delegateOrNull.containsKey(key) : findIndex(key) != -1;
    }

    /**
     * Returns the entry index for key, or -1, which is also the result before the first put.
     * containsKey and get check delegate mode before calling this.
     */
    public final int findIndex(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int hash = CommonUtils.hashOf(key);
        int mask = hashTableMask();
        int next = CompactTables.tableGet(this.table, hash & mask);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        do {
            int index = next - 1;
            int entry = this.entries[index];
            if ((entry & hashPrefixMask) == hashPrefix && CommonUtils.objectsEqual(key, this.keys[index])) {
                return index;
            }
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map<K, V> delegateOrNull = delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.containsValue(value);
        }
        // Linear scan over the dense value array.
        for (int index = 0; index < this.size; index++) {
            if (CommonUtils.objectsEqual(value, this.values[index])) {
                return true;
            }
        }
        return false;
    }

    public static Object getTable(CompactMap compactMap) {
        return compactMap.table;
    }

    @Override
    public final V get(Object key) {
        Map<K, V> delegateOrNull = delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.get(key);
        }
        int index = findIndex(key);
        if (index == -1) {
            return null;
        }
        return (V) this.values[index];
    }

    public static int indexOf(CompactMap compactMap, Object key) {
        return compactMap.findIndex(key);
    }

    public static int getHashMask(CompactMap compactMap) {
        return compactMap.hashTableMask();
    }

    @Override
    public final void clear() {
        // Does nothing before the first put. In delegate mode, the map returns to the unallocated
        // state and stores a sizing hint taken from the delegate's size, so the next put allocates
        // arrays again. Otherwise, only the used slots and the table are zeroed, and the capacity
        // and mask are kept.
        if (!needsAllocArrays()) {
            incrementModCount();
            Map<K, V> delegateOrNull = delegateOrNull();
            if (delegateOrNull != null) {
                this.metadata = CommonUtils.constrainSize(size(), 3);
                delegateOrNull.clear();
                this.table = null;
                this.size = 0;
                return;
            }
            Arrays.fill(this.keys, 0, this.size, (Object) null);
            Arrays.fill(this.values, 0, this.size, (Object) null);
            Object table = this.table;
            // The bucket table's element type varies, so it is zeroed according to its actual
            // array type.
            if (table instanceof byte[]) {
                Arrays.fill((byte[]) table, (byte) 0);
            } else if (table instanceof short[]) {
                Arrays.fill((short[]) table, (short) 0);
            } else {
                Arrays.fill((int[]) table, 0);
            }
            Arrays.fill(this.entries, 0, this.size, 0);
            this.size = 0;
        }
    }

    /**
     * Iteration runs over the dense array from index 0. A result of -1 marks the end, both for an
     * empty map and after the last index.
     */
    public final int firstIndex() {
        return isEmpty() ? -1 : 0;
    }

    public final int getSuccessor(int index) {
        int next = index + 1;
        if (next < this.size) {
            return next;
        }
        return -1;
    }

    public static int minusOne(int value) {
        return value - 1;
    }

    /**
     * Returns the size as it was before the decrement.
     */
    public static int decrementSize(CompactMap compactMap) {
        int oldSize = compactMap.size;
        compactMap.size = oldSize - 1;
        return oldSize;
    }

    @Override
    public final int size() {
        Map<K, V> delegateOrNull = delegateOrNull();
        return delegateOrNull != null ? delegateOrNull.size() : this.size;
    }

    @Override
    public final Collection<V> values() {
        Collection<V> collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        CompactValues compactValues = new CompactValues(this);
        this.valuesView = compactValues;
        return compactValues;
    }

    // The fields are transient: the entries are written as a count, then each key and value.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(size());
        for (Map.Entry<K, V> entry : entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // The count becomes the sizing hint in metadata before any put, so the first put sizes its
        // arrays from it.
        this.metadata = CommonUtils.constrainSize(count, 1);
        for (int i = 0; i < count; i++) {
            put((K) stream.readObject(), (V) stream.readObject());
        }
    }
}
