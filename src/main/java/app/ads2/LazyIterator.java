/*
 * Wraps a map's entry iterator so callers see parsed messages rather than LazyField holders;
 * hasNext and remove pass straight through.
 */
package app.ads2;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/** Iterates over entries, giving the parsed message in place of each lazy field. */
public final class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {
    public final Iterator<Map.Entry<K, Object>> iterator;

    public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Map.Entry<K, Object> next() {
        Map.Entry<K, Object> entry = iterator.next();
        if (entry.getValue() instanceof LazyField) {
            // A new immutable entry carries the parsed value, so setValue on it throws and the map
            // still holds the LazyField.
            return new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), ((LazyField) entry.getValue()).getValue());
        }
        return entry;
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
