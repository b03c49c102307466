/*
 * Keeps a map sorted by key in two parts: a sorted array list of at most maxArraySize entries, and
 * a TreeMap holding every larger key. Lookups binary-search the array first and fall back to the
 * tree. put spills the array's last entry into the tree when the array is full. removeArrayEntry
 * pulls the tree's smallest entry back in. Together these keep every array key below every tree
 * key. Each change first calls checkMutable, so after makeImmutable every change throws. The empty
 * list and map start as shared empty collections and are replaced lazily with an ArrayList or
 * TreeMap on the first write.
 */
package app.config2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map sorted by key that keeps its first entries in a sorted array list and the rest in a tree
 * map (extension fields are few, so most maps never need the tree); it can be made immutable.
 */
public class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public final int maxArraySize;
    /**
     * A sorted array list holding at most maxArraySize entries, whose keys are all smaller than
     * any key in overflowEntries.
     */
    public List<SortedEntry> entryList = Collections.emptyList();
    public Map<K, V> overflowEntries = Collections.emptyMap();
    public boolean isImmutable;

    public SortedArrayMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public static void checkMutable(SortedArrayMap<?, ?> map) {
        if (map.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static List<SortedEntry> entryList(SortedArrayMap<?, ?> map) {
        return map.entryList;
    }

    public static Map<?, ?> overflowEntries(SortedArrayMap<?, ?> map) {
        return map.overflowEntries;
    }

    public static Object removeArrayEntryAt(SortedArrayMap<?, ?> map, int index) {
        return map.removeArrayEntry(index);
    }

    public final void makeImmutable() {
        if (!isImmutable) {
            // Freezes the overflow map by wrapping it. The array list is not wrapped; the
            // checkMutable calls in put and removeArrayEntry guard it instead.
            overflowEntries = overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowEntries);
            isImmutable = true;
        }
    }

    /** The array index of key, or -(insertion point + 1) when it isn't there. */
    @SuppressWarnings("unchecked")
    public final int binarySearch(K key) {
        int left = 0;
        int right = entryList.size() - 1;
        while (left <= right) {
            // The unsigned shift halves the sum without going negative when left + right overflows
            // int. For example, with keys [2, 5, 9] and key 6: mid 1 (5) moves left to 2, mid 2
            // (9) moves right to 1, and the result is -(2 + 1) = -3.
            int mid = (left + right) >>> 1;
            int cmp = key.compareTo((K) entryList.get(mid).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = binarySearch((K) key);
        if (index >= 0) {
            return (V) entryList.get(index).value;
        }
        // Keys missing from the array are looked up in the overflow map.
        return overflowEntries.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        checkMutable(this);
        int index = binarySearch(key);
        if (index >= 0) {
            // An existing key keeps its place; only its value changes, and the old value is
            // returned.
            return (V) entryList.get(index).setValue(value);
        }
        // The shared empty list is swapped for a real ArrayList, sized to the array limit, only
        // when the first entry arrives.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<>(maxArraySize);
        }
        int insertionPoint = -(index + 1);
        // A key that would sort past the array's end goes straight to the overflow. For example,
        // with maxArraySize 2 and keys [1, 3], putting 5 gives index -3, so the insertion point is
        // 2, which is at least 2.
        if (insertionPoint >= maxArraySize) {
            return mutableOverflow().put(key, value);
        }
        // With a full array, the largest array entry moves to the overflow to make room. With
        // maxArraySize 2 and keys [1, 3], putting 2 moves 3 to the tree and leaves [1, 2].
        if (entryList.size() == maxArraySize) {
            SortedEntry last = entryList.remove(maxArraySize - 1);
            mutableOverflow().put((K) last.key, (V) last.value);
        }
        entryList.add(insertionPoint, new SortedEntry(this, key, value));
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        checkMutable(this);
        int index = binarySearch((K) key);
        if (index >= 0) {
            return (V) removeArrayEntry(index);
        }
        // With an empty overflow the key is known to be absent, so null is returned without
        // touching the map.
        return overflowEntries.isEmpty() ? null : overflowEntries.remove(key);
    }

    @SuppressWarnings("unchecked")
    public final Object removeArrayEntry(int index) {
        checkMutable(this);
        Object removed = entryList.remove(index).value;
        if (!overflowEntries.isEmpty()) {
            // The smallest overflow key is the TreeMap's first entry. Appending it at the array's
            // end keeps the array sorted and every array key below the tree's.
            Iterator<Map.Entry<K, V>> iterator = mutableOverflow().entrySet().iterator();
            Map.Entry<K, V> first = iterator.next();
            entryList.add(new SortedEntry(this, first.getKey(), first.getValue()));
            iterator.remove();
        }
        return removed;
    }

    public final SortedMap<K, V> mutableOverflow() {
        checkMutable(this);
        // The shared empty map is replaced with a TreeMap on first use, which is what makes the
        // cast to SortedMap below hold.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap<>();
        }
        return (SortedMap<K, V>) overflowEntries;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Map.Entry<K, V>> iterator() {
                return new SortedMapEntryIterator(SortedArrayMap.this, null);
            }

            @Override
            public int size() {
                // The size is the array count plus the overflow count, since a key lives in only
                // one of them.
                return entryList.size() + overflowEntries.size();
            }
        };
    }
}
