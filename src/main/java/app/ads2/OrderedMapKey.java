/*
 * Keeps a sorted map in two parts: a sorted list of at most maxArraySize entries with the smallest
 * keys, and a TreeMap for every larger key. Every list key stays below every tree key, so put
 * spills the list's largest entry into the tree when the list is full, and removal from the list
 * pulls the tree's smallest entry back. Lookups binary-search the list before asking the tree.
 * After makeImmutable, every change throws UnsupportedOperationException.
 */
package app.ads2;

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
 * A map sorted by key that keeps its first maxArraySize entries in a sorted list and the rest in
 * a tree map: the layout of a message's extension fields, whose numbers are mostly few and small.
 */
public class OrderedMapKey<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Capacity of entryList; a key whose place would be at or past this index goes to the tree.
     */
    public final int maxArraySize;
    /**
     * Sorted ascending by key; the shared empty list stands in until the first put makes an
     * ArrayList.
     */
    public List<OrderedEntry> entryList = Collections.emptyList();
    public Map<K, V> overflowEntries = Collections.emptyMap();
    /**
     * Descending view of the same TreeMap as overflowEntries, so it changes with it; set only in
     * overflowEntriesMutable.
     */
    public Map<K, V> descendingOverflowEntries = Collections.emptyMap();
    public boolean isImmutable;

    public OrderedMapKey(int maxArraySize, EmptyPlaceholder2 token) {
        this.maxArraySize = maxArraySize;
    }

    /** A map for a message's fields: freezing it also freezes the lists of repeated fields. */
    @SuppressWarnings("unchecked")
    public static <K extends Comparable<K>> OrderedMapKey<K, Object> create(int arraySize) {
        return new ImmutableFieldMap(arraySize);
    }

    public static Map getMap(OrderedMapKey map) {
        return map.overflowEntries;
    }

    public static List<OrderedEntry> getList(OrderedMapKey map) {
        return map.entryList;
    }

    public static void checkMutable(OrderedMapKey map) {
        if (map.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static Object removeFromList(OrderedMapKey map, int index) {
        return map.removeArrayEntryAt(index);
    }

    public void makeImmutable() {
        if (!isImmutable) {
            // Empty parts become the shared empty map and others are wrapped read-only, so getMap
            // afterwards hands out a map that refuses changes.
            overflowEntries = overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowEntries);
            descendingOverflowEntries = descendingOverflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflowEntries);
            isImmutable = true;
        }
    }

    public final int getNumArrayEntries() {
        return entryList.size();
    }

    @SuppressWarnings("unchecked")
    public final Map.Entry<K, V> getArrayEntryAt(int index) {
        return entryList.get(index);
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return overflowEntries.isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : overflowEntries.entrySet();
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean containsKey(Object key) {
        return binarySearchInArray((K) key) >= 0 || overflowEntries.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = binarySearchInArray((K) key);
        if (index >= 0) {
            return (V) entryList.get(index).getValue();
        }
        return overflowEntries.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        checkMutable(this);
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return (V) entryList.get(index).setValue(value);
        }
        // The first put replaces the shared empty list, which cannot grow, with an ArrayList sized
        // to the capacity.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<>(maxArraySize);
        }
        int insertionPoint = -(index + 1);
        // Only a full list whose keys are all below this one gives a point at capacity: with
        // capacity 2 and keys [1, 3], putting 5 yields -3, point 2, so 5 goes to the tree.
        if (insertionPoint >= maxArraySize) {
            return overflowEntriesMutable().put(key, value);
        }
        // A full list pushes out its largest entry first: putting 2 into [1, 3] moves 3 to the
        // tree and leaves [1, 2].
        if (entryList.size() == maxArraySize) {
            OrderedEntry last = entryList.remove(maxArraySize - 1);
            overflowEntriesMutable().put((K) last.key, (V) last.value);
        }
        entryList.add(insertionPoint, new OrderedEntry(this, key, value));
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        checkMutable(this);
        int index = binarySearchInArray((K) key);
        if (index >= 0) {
            return (V) removeArrayEntryAt(index);
        }
        return overflowEntries.isEmpty() ? null : overflowEntriesMutable().remove(key);
    }

    @Override
    public void clear() {
        checkMutable(this);
        // Skips parts with nothing in them; clearing the tree also empties its descending view.
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }

    /** Removes a list entry and moves the smallest overflow entry into the list. */
    @SuppressWarnings("unchecked")
    public final Object removeArrayEntryAt(int index) {
        checkMutable(this);
        Object removed = entryList.remove(index).value;
        // TreeMap iterates keys upward, so first is the smallest tree key; it exceeds every list
        // key, so appending it keeps the list sorted and full.
        if (!overflowEntries.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = overflowEntriesMutable().entrySet().iterator();
            Map.Entry<K, V> first = iterator.next();
            entryList.add(new OrderedEntry(this, first.getKey(), first.getValue()));
            iterator.remove();
        }
        return removed;
    }

    /** The key's list index, or -(insertion point + 1). */
    @SuppressWarnings("unchecked")
    public final int binarySearchInArray(K key) {
        int left = 0;
        int right = entryList.size() - 1;
        if (right >= 0) {
            // Checks the last key first so keys put in rising order need no search; a larger key
            // returns -(size + 1), an insertion point at the end.
            int compare = key.compareTo((K) entryList.get(right).key);
            if (compare > 0) {
                return -(right + 2);
            }
            if (compare == 0) {
                return right;
            }
        }
        while (left <= right) {
            int middle = (left + right) / 2;
            int compare = key.compareTo((K) entryList.get(middle).key);
            if (compare < 0) {
                right = middle - 1;
            } else if (compare > 0) {
                left = middle + 1;
            } else {
                return middle;
            }
        }
        return -(left + 1);
    }

    public final SortedMap<K, V> overflowEntriesMutable() {
        checkMutable(this);
        // Builds the tree lazily with its descending view; changes must go through here, since
        // overflowEntries may still be the shared empty map.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            TreeMap<K, V> tree = new TreeMap<>();
            overflowEntries = tree;
            descendingOverflowEntries = tree.descendingMap();
        }
        return (SortedMap<K, V>) overflowEntries;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Map.Entry<K, V>> iterator() {
                // Iteration is left to MapEntryIterator; size is read from the live map at each
                // call.
                return new MapEntryIterator(OrderedMapKey.this, null);
            }

            @Override
            public int size() {
                return OrderedMapKey.this.size();
            }
        };
    }
}
