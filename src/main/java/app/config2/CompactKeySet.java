/*
 * Presents a compact map's keys as a set. Size, contains and clear forward to the map. Iteration
 * uses the delegate map's key set when there is one; otherwise it reads map.keys at each index the
 * ValuesIterator yields.
 */
package app.config2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The keys of a compact map, in insertion order; removing one removes its entry. */
public final class CompactKeySet<K> extends AbstractSet<K> {
    public final CompactMap<K, ?> map;

    public CompactKeySet(CompactMap<K, ?> map) {
        this.map = map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<K> iterator() {
        Map<K, ?> delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        return (Iterator<K>) new ValuesIterator(map) {
            @Override
            public Object output(int index) {
                return map.keys[index];
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        // Uses the map's own key lookup rather than scanning an iterator.
        return map.containsKey(key);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
