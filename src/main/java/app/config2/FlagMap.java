/*
 * Lazily builds, once, an immutable multimap from flag names to sets of values. It takes the
 * entries of a new builder and turns each value collection into an immutable set, reusing
 * collections that already are one and deduplicating the rest through a probed hash table. Keys
 * whose set ends up empty are dropped. Keys and sets are packed into one alternating array, from
 * which the immutable map is built along with the total number of values.
 */
package app.config2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.SortedSet;

public final class FlagMap {
    // Builds the flag multimap once, turning every value collection into an immutable set
    public static final Supplier<FlagMultimap<String, String>> flags = ServiceLocator.Logger2.memoize(() -> {
        Collection entries = new FlagMapBuilder<>().map.entrySet();
        FlagMultimap multimap;
        // An empty builder yields the shared empty map.
        if (entries.isEmpty()) {
            multimap = EmptyCompactMap.EMPTY;
        } else {
            // Slots alternate key and value: entry n uses positions 2n and 2n+1.
            Object[] keysAndValues = new Object[entries.size() * 2];
            int entryCount = 0;
            int totalSize = 0;
            for (Map.Entry entry : (Collection<Map.Entry>) entries) {
                Object key = entry.getKey();
                Collection values = (Collection) entry.getValue();
                ImmutableSetBase valueSet;
                // reuse the values only when they already form a complete immutable set
                if (!(values instanceof ImmutableSetBase) || values instanceof SortedSet || (valueSet = (ImmutableSetBase) values).isPartialView()) {
                    // Sorted sets and partial views are also copied into a new set, not only
                    // collections that are not immutable sets.
                    Object[] elements = values.toArray();
                    int length = elements.length;
                    while (true) {
                        // The loop ends through a break: zero elements give the empty set, one
                        // gives a singleton, and more go through hashing, which may repeat with a
                        // shorter length.
                        if (length != 0) {
                            if (length != 1) {
                                int tableSize = ImmutableSetBase.chooseTableSize(length);
                                Object[] table = new Object[tableSize];
                                // slot & mask maps a hash into the table; for example, table size
                                // 8 gives mask 7, and slot 13 lands at position 5.
                                int mask = tableSize - 1;
                                int index = 0;
                                int hashSum = 0;
                                int uniqueCount = 0;
                                while (index < length) {
                                    Object element = elements[index];
                                    ServiceLocator.Logger2.checkElement(element, index);
                                    int hashCode = element.hashCode();
                                    int slot = ServiceLocator.Logger2.smear(hashCode);
                                    while (true) {
                                        // Linear probing: when the position holds an unequal
                                        // element, slot is incremented and the next position is
                                        // tried.
                                        int position = slot & mask;
                                        Object existing = table[position];
                                        // On the first sighting, the element is moved to the
                                        // front, so elements[0..uniqueCount) keep their
                                        // first-occurrence order.
                                        if (existing == null) {
                                            elements[uniqueCount] = element;
                                            table[position] = element;
                                            hashSum += hashCode;
                                            uniqueCount++;
                                        } else if (!existing.equals(element)) {
                                            // A slot holding an equal element means a duplicate:
                                            // index advances without counting it.
                                            slot++;
                                            continue;
                                        }
                                        index++;
                                        break;
                                    }
                                }
                                // Clears the tail left behind by duplicates.
                                Arrays.fill(elements, uniqueCount, length, null);
                                // Input made of a single repeated value, such as ["a","a","a"],
                                // becomes a singleton that carries the hash already summed.
                                if (uniqueCount == 1) {
                                    Object single = elements[0];
                                    valueSet = new SingletonImmutableSet<>(single, hashSum);
                                    break;
                                }
                                // too many duplicates for this table: rebuild with a smaller one
                                if (ImmutableSetBase.chooseTableSize(uniqueCount) < tableSize / 2) {
                                    // When so many duplicates were removed that the table is more
                                    // than twice too large, the loop reruns on the compacted
                                    // prefix with a smaller table.
                                    length = uniqueCount;
                                    continue;
                                }
                                int capacity = elements.length;
                                // Trims the array when fewer than three quarters of it is used;
                                // with capacity 8 the limit is 4 + 2 = 6, so 5 unique elements
                                // cause a copy and 6 do not.
                                if (uniqueCount < (capacity >> 1) + (capacity >> 2)) {
                                    elements = Arrays.copyOf(elements, uniqueCount);
                                }
                                valueSet = new RegularImmutableSet<>(elements, hashSum, table, mask, uniqueCount);
                                break;
                            }
                            Object single = elements[0];
                            valueSet = new SingletonImmutableSet<>(single);
                            break;
                        }
                        valueSet = RegularImmutableSet.EMPTY;
                        break;
                    }
                }
                // Keys whose value set is empty are left out of both the map and the total.
                if (!valueSet.isEmpty()) {
                    int nextCount = entryCount + 1;
                    int required = nextCount << 1;
                    if (required > keysAndValues.length) {
                        int length = keysAndValues.length;
                        // A negative required value means nextCount << 1 overflowed.
                        if (required < 0) {
                            throw new AssertionError("cannot store more than MAX_VALUE elements");
                        }
                        // Grows by half plus one, so 4 becomes 7; if that is still short, the
                        // capacity becomes the next power of two, so required 10 gives
                        // highestOneBit(9) << 1 = 16.
                        int newCapacity = length + (length >> 1) + 1;
                        if (newCapacity < required) {
                            required--;
                            newCapacity = Integer.highestOneBit(required) << 1;
                        }
                        // Clamps a capacity that overflowed.
                        if (newCapacity < 0) {
                            newCapacity = Integer.MAX_VALUE;
                        }
                        keysAndValues = Arrays.copyOf(keysAndValues, newCapacity);
                    }
                    ServiceLocator.Logger2.record(key, valueSet);
                    int offset = entryCount * 2;
                    keysAndValues[offset] = key;
                    keysAndValues[offset + 1] = valueSet;
                    totalSize += valueSet.size();
                    entryCount = nextCount;
                }
            }
            // Only the first entryCount pairs are used; totalSize adds the set sizes, so two keys
            // with 2 and 3 values give 5.
            multimap = new FlagMultimap<>(ImmutableMapEntries.create(entryCount, keysAndValues), totalSize, null);
        }
        return multimap;
    });
}
