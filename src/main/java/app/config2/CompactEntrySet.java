/*
 * Presents a compact map's entries as a set. Size and clear go straight to the map. Iteration uses
 * the map's delegate map when it has one; otherwise it walks the map's own slots and wraps each
 * index in a CompactEntry.
 */
package app.config2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The entries of a compact map, in insertion order; removing one removes it from the map. */
public final class CompactEntrySet<K, V> extends AbstractSet<Map.Entry<K, V>> {
    public final CompactMap<K, V> map;

    public CompactEntrySet(CompactMap<K, V> map) {
        this.map = map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<K, V>> iterator() {
        // This is checked each time an iterator is made, not once at construction, so the iterator
        // follows whichever storage the map uses then.
        Map<K, V> delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return (Iterator<Map.Entry<K, V>>) (Iterator<?>) new ValuesIterator(map) {
            @Override
            public Object output(int index) {
                return new CompactEntry(map, index);
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }
}
