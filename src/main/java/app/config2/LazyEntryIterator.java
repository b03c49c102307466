/*
 * Wraps a map entry iterator so that entries whose value is a LazyValue come back wrapped in
 * LazyEntry.
 */
package app.config2;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> delegate;

    public LazyEntryIterator(Iterator<Map.Entry<K, Object>> it) {
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        Map.Entry<K, Object> next = this.delegate.next();
        // Entries with any other value type are returned unchanged.
        return next.getValue() instanceof LazyValue ? new LazyEntry<>((Map.Entry) next, null) : next;
    }

    @Override // java.util.Iterator
    public void remove() {
        // Removal goes to the underlying iterator, so it changes the backing map.
        this.delegate.remove();
    }
}
