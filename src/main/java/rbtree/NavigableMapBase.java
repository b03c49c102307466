package rbtree;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An immutable map sorted by its comparator: put and remove return a new map and leave this one
 * as it is, so a map can be handed to another thread and read there unchanged.
 */
public abstract class NavigableMapBase<K, V> implements Iterable<Map.Entry<K, V>> {

    public abstract boolean containsKey(K key);

    public abstract V get(K key);

    public abstract NavigableMapBase<K, V> remove(K key);

    public abstract NavigableMapBase<K, V> put(K key, V value);

    public abstract K firstKey();

    public abstract K lastKey();

    /** The key before the given one, which must be in the map; null for the first. */
    public abstract K lowerKey(K key);

    public abstract int size();

    public abstract boolean isEmpty();

    /** Visits every entry in key order. */
    public abstract void removeNode(RedBlackNode.Request<K, V> request);

    @Override
    public abstract Iterator<Map.Entry<K, V>> iterator();

    public abstract Iterator<Map.Entry<K, V>> descendingEntryIterator();

    public abstract Comparator<K> comparator();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigableMapBase)) {
            return false;
        }
        NavigableMapBase<?, ?> that = (NavigableMapBase<?, ?>) o;
        if (!comparator().equals(that.comparator()) || size() != that.size()) {
            return false;
        }
        Iterator<? extends Map.Entry<?, ?>> theirs = that.iterator();
        for (Map.Entry<K, V> mine : this) {
            if (!mine.equals(theirs.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = comparator().hashCode();
        for (Map.Entry<K, V> entry : this) {
            result = 31 * result + entry.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<K, V> entry : this) {
            sb.append(sb.length() > 1 ? ", " : "").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.append('}').toString();
    }

    /**
     * Makes maps: from keys and a map of their values, the extractor turning each key into the key
     * of that map.
     */
    public static class NavigableMapBuilder {
        @SuppressWarnings("rawtypes")
        public static final KeyExtractor identity = key -> key;

        public interface KeyExtractor<A, B> {
            B extract(A key);
        }

        public static <A, B, C> NavigableMapBase<A, C> build(List<A> keys, Map<B, C> values, KeyExtractor<A, B> extractor, Comparator<A> comparator) {
            return RedBlackTreeMap.fromSorted(keys, values, extractor, comparator);
        }

        @SuppressWarnings("unchecked")
        public static <K, V> NavigableMapBase<K, V> emptyMap(Comparator<K> comparator) {
            return new RedBlackTreeMap<>(ConnectionStatusRequest.EMPTY, comparator);
        }
    }
}
