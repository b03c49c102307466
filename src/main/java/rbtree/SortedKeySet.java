/*
 * Set of keys held as the keys of a navigable map with Void values. One constructor builds that
 * map from a list through NavigableMapBuilder.build, with an empty value map and the identity
 * extractor; the other wraps an existing map. Ascending and descending iteration both go through
 * KeyIterator, which returns only each entry's key.
 */
package rbtree;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SortedKeySet<T> implements Iterable<T> {
    public final NavigableMapBase<T, Void> map;

    public SortedKeySet(final List<T> unsortedKeys, final Comparator<T> comparator) {
        this.map = NavigableMapBase.NavigableMapBuilder.build(unsortedKeys, Collections.emptyMap(),
                NavigableMapBase.NavigableMapBuilder.identity, comparator);
    }

    public SortedKeySet(final NavigableMapBase<T, Void> map) {
        this.map = map;
    }

    public Iterator<T> descendingIterator() {
        return new KeyIterator<>(map.descendingEntryIterator());
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortedKeySet<?>)) {
            return false;
        }
        final SortedKeySet<?> otherSKS = (SortedKeySet<?>) other;
        // Two sets are equal when their backing maps are equal, and hashCode follows the same
        // rule.
        return map.equals(otherSKS.map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public Iterator<T> iterator() {
        return new KeyIterator<>(map.iterator());
    }

    /**
     * Adapts an entry iterator into a key iterator; remove is forwarded to the underlying entry
     * iterator.
     */
    private static class KeyIterator<T> implements Iterator<T> {
        public final Iterator<Map.Entry<T, Void>> entries;

        public KeyIterator(Iterator<Map.Entry<T, Void>> entries) {
            this.entries = entries;
        }
        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }
        @Override
        public T next() {
            return entries.next().getKey();
        }
        @Override
        public void remove() {
            entries.remove();
        }
    }
}
